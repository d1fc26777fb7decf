/*
 * Message body made of a msgtype and a nested text part; TextBean holds the content string, and
 * text stays null unless setText gives it an instance.
 */
package com.melsano.tbxapp.bean;

public class WxSendMsgBean {
    private String msgtype;
    private TextBean text;

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public TextBean getText() {
        return text;
    }

    public void setText(TextBean text) {
        this.text = text;
    }

    /**
     * Static nested, so a TextBean can be created without an outer WxSendMsgBean.
     */
    public static class TextBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
