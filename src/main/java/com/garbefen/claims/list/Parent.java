/*
 * Groups claims under a named heading for an expandable list and returns the same list it was
 * given as its children. Every group starts expanded, and getClaim reads from that same list by
 * index.
 */
package com.garbefen.claims.list;

import com.garbefen.claims.model.entities.IClaim;

import java.util.List;



public class Parent implements com.bignerdranch.expandablerecyclerview.model.Parent<IClaim> {

    private String mName;
    private List<IClaim> mChildren;

    public Parent(String name, List<IClaim> children) {
        mName = name;
        mChildren = children;
    }

    @Override
    public List<IClaim> getChildList() {
        return mChildren;
    }

    public IClaim getClaim(int index) {
        return mChildren.get(index);
    }

    @Override
    public boolean isInitiallyExpanded() {
        return true;
    }

    public String getName() {
        return mName;
    }
}
