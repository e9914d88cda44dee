/*
 * Recipe list response wrapping a list of ListBean items, each carrying an id, name, picture,
 * content text, cooking time, a collection counter and a collected flag.
 */
package com.fentavo.basemodule.module;

import java.util.List;

public class MenuListModule {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;
        private String pic;
        private String content;
        private String cookingtime;
        private int collNu;
        /**
         * Primitive boolean that reads false when never filled, since ListBean has no setters.
         */
        private boolean isCollection;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getContent() {
            return content;
        }

        public String getCookingtime() {
            return cookingtime;
        }

        public int getCollNu() {
            return collNu;
        }

        public boolean isIsCollection() {
            return isCollection;
        }
    }
}
