package com.fentavo.basemodule.module;

import java.util.List;

/**
 * Recipe detail response read through getters: name, picture, content text, cooking time, two
 * counters, a collected flag, and two nested lists, MaterialBean entries pairing an ingredient
 * name with an amount and ProcessBean entries pairing step text with a picture.
 */
public class MenuDateilsModule {
    private String name;
    private String pic;
    private String content;
    private String cookingtime;
    /**
     * Primitive ints, so counters that were never filled read 0 rather than null.
     */
    private int collNu;
    private int historyCount;
    /**
     * Primitive boolean, so an object whose flag was never filled reads false.
     */
    private boolean isCollection;
    private List<MaterialBean> material;
    private List<ProcessBean> process;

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

    public int getHistoryCount() {
        return historyCount;
    }

    public boolean isIsCollection() {
        return isCollection;
    }

    public List<MaterialBean> getMaterial() {
        return material;
    }

    public List<ProcessBean> getProcess() {
        return process;
    }

    public static class MaterialBean {
        private String mname;
        private String amount;

        public String getMname() {
            return mname;
        }

        public String getAmount() {
            return amount;
        }
    }

    public static class ProcessBean {
        private String pcontent;
        private String pic;

        public String getPcontent() {
            return pcontent;
        }

        public String getPic() {
            return pic;
        }
    }
}
