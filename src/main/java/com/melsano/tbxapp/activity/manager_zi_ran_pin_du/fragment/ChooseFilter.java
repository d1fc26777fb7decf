/*
 * Predicate over spell beans that accepts the one whose id matches the fragment's current spell,
 * for filtering a list of SpellBeanX items.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du.fragment;

import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.BookDetailResponse;

import java.util.function.Predicate;

public final class ChooseFilter implements Predicate {
    public final ChooseFragment fragment;

    public ChooseFilter(ChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean test(Object item) {
        BookDetailResponse.CourseBean.SpellBeanX spellBean = (BookDetailResponse.CourseBean.SpellBeanX) item;
        // currentSpell is read on each call, so the result follows the fragment's latest selection
        // rather than the one at construction.
        return spellBean.getId().equals(this.fragment.currentSpell.getId());
    }
}
