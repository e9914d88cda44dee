/*
 * Data holder pairing a name with a list of strings; the setter stores the given list reference
 * and the getter returns that same reference.
 */
package com.fentavo.basemodule.module;

import java.util.List;

public class CategoryDetaillModule {
    private String name;
    private List<String> stringList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getStringList() {
        return stringList;
    }

    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
    }
}
