/*
 * Holds one classification node and its single level of child nodes, each with an id, a level
 * string, a name, a parent id and a selection flag. There are only getters and setters, with no
 * validation. The children list reference is stored and handed back as given, so it stays null
 * until set and callers must handle that.
 */
package com.melsano.tbxapp.activity.content_article.bean;

import java.util.List;

public class CompositionClassifyBean {

    private String id;
    private String lev;
    private String name;
    private String pid;
    /**
     * A primitive boolean, so it reads false until setSelect is called.
     */
    private boolean select;
    /**
     * Holds Children objects, which have no list of their own, so the tree built by this bean
     * stops two levels deep.
     */
    private List<Children> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLev() {
        return lev;
    }

    public void setLev(String lev) {
        this.lev = lev;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<Children> getChildren() {
        return children;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    /**
     * Has the same fields as the outer class except children, so nesting cannot go further.
     */
    public static class Children {

        private String id;
        private String lev;
        private String name;
        private String pid;
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLev() {
            return lev;
        }

        public void setLev(String lev) {
            this.lev = lev;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
