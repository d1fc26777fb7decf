/*
 * Describes one book and its study content as a tree of plain beans. The book has its own listing
 * fields and a list of courses, each course has a list of words (SpellBeanX), and each word has
 * lists of sentences, syllables and spelling parts (SpellBean). Every scalar is a String,
 * including price, click_total and the is_ flags, and every field is null until set. Java
 * serialization needs every object it reaches to be Serializable, and each class in the tree
 * implements it, so the whole book can be written out or put in a Bundle as one value.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean;

import java.io.Serializable;
import java.util.List;

public class BookDetailResponse implements Serializable {

    /**
     * Ids are strings, so "7" and "07" compare as different values.
     */
    private String id;
    private String name;
    private String thumb;
    /**
     * Price is kept as text, so a value such as "9.90" is never rounded here; callers parse it
     * when they need a number.
     */
    private String price;
    private String desc;
    /**
     * is_bookrack, bookrack_id and is_buy hold whatever strings were set, with no check here that
     * they agree with each other.
     */
    private String is_bookrack;
    private String bookrack_id;
    private String is_buy;
    /**
     * This count is held as text, so summing or sorting by it needs Integer.parseInt, which throws
     * on null or non-numeric text.
     */
    private String click_total;
    /**
     * The course list is null rather than empty when absent, so loops over getCourse need a null
     * check.
     */
    private List<CourseBean> course;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIs_bookrack() {
        return is_bookrack;
    }

    public void setIs_bookrack(String is_bookrack) {
        this.is_bookrack = is_bookrack;
    }

    public String getBookrack_id() {
        return bookrack_id;
    }

    public void setBookrack_id(String bookrack_id) {
        this.bookrack_id = bookrack_id;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public String getClick_total() {
        return click_total;
    }

    public void setClick_total(String click_total) {
        this.click_total = click_total;
    }

    public List<CourseBean> getCourse() {
        // Returns the stored list itself, so changes made through it change this bean.
        return course;
    }

    public void setCourse(List<CourseBean> course) {
        this.course = course;
    }

    /**
     * One course of the book, with its words kept in spell.
     */
    public static class CourseBean implements Serializable{
        private String id;
        private String name;
        /**
         * Elements are SpellBeanX, not the inner SpellBean; the two types share the field name
         * spell at different levels of the tree.
         */
        private List<SpellBeanX> spell;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SpellBeanX> getSpell() {
            return spell;
        }

        public void setSpell(List<SpellBeanX> spell) {
            this.spell = spell;
        }

        /**
         * One word entry with word, chinese, phonetic, sound_path and image_path strings and three
         * child lists, each of which may be null on its own.
         */
        public static class SpellBeanX implements Serializable{
            private String id;
            private String word;
            private String chinese;
            private String phonetic;
            private String sound_path;
            private String image_path;
            /**
             * The three child lists are independent, and no field here links a sentence, syllable
             * or spell part to another by index.
             */
            private List<SentencesBean> sentences;
            private List<SyllableBean> syllable;
            /**
             * Holds the inner SpellBean type, the lowest level of the tree.
             */
            private List<SpellBean> spell;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getWord() {
                return word;
            }

            public void setWord(String word) {
                this.word = word;
            }

            public String getChinese() {
                return chinese;
            }

            public void setChinese(String chinese) {
                this.chinese = chinese;
            }

            public String getPhonetic() {
                return phonetic;
            }

            public void setPhonetic(String phonetic) {
                this.phonetic = phonetic;
            }

            public String getSound_path() {
                return sound_path;
            }

            public void setSound_path(String sound_path) {
                this.sound_path = sound_path;
            }

            public String getImage_path() {
                return image_path;
            }

            public void setImage_path(String image_path) {
                this.image_path = image_path;
            }

            public List<SentencesBean> getSentences() {
                return sentences;
            }

            public void setSentences(List<SentencesBean> sentences) {
                this.sentences = sentences;
            }

            public List<SyllableBean> getSyllable() {
                return syllable;
            }

            public void setSyllable(List<SyllableBean> syllable) {
                this.syllable = syllable;
            }

            public List<SpellBean> getSpell() {
                return spell;
            }

            public void setSpell(List<SpellBean> spell) {
                this.spell = spell;
            }

            /**
             * One sentence with chinese text and its own sound_path, separate from the word's
             * sound. It is the only child bean without an id, so sentences are told apart only by
             * position or content.
             */
            public static class SentencesBean implements Serializable {

                private String chinese;
                private String sentence;
                private String sound_path;

                public String getChinese() {
                    return chinese;
                }

                public void setChinese(String chinese) {
                    this.chinese = chinese;
                }

                public String getSentence() {
                    return sentence;
                }

                public void setSentence(String sentence) {
                    this.sentence = sentence;
                }

                public String getSound_path() {
                    return sound_path;
                }

                public void setSound_path(String sound_path) {
                    this.sound_path = sound_path;
                }
            }

            /**
             * One syllable with content and both a sound_path and a video_path.
             */
            public static class SyllableBean implements Serializable {

                private String id;
                private String content;
                private String sound_path;
                private String video_path;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getSound_path() {
                    return sound_path;
                }

                public void setSound_path(String sound_path) {
                    this.sound_path = sound_path;
                }

                public String getVideo_path() {
                    return video_path;
                }

                public void setVideo_path(String video_path) {
                    this.video_path = video_path;
                }
            }

            /**
             * One spelling part. spell_content and content are separate strings, and color is
             * stored exactly as set, with no parsing or check here.
             */
            public static class SpellBean implements Serializable{

                private String id;
                private String spell_content;
                private String color;
                private String content;
                private String sound_path;
                private String video_path;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getSpell_content() {
                    return spell_content;
                }

                public void setSpell_content(String spell_content) {
                    this.spell_content = spell_content;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getSound_path() {
                    return sound_path;
                }

                public void setSound_path(String sound_path) {
                    this.sound_path = sound_path;
                }

                public String getVideo_path() {
                    return video_path;
                }

                public void setVideo_path(String video_path) {
                    this.video_path = video_path;
                }
            }
        }
    }
}
