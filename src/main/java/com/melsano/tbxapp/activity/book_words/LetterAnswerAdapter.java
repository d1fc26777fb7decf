/*
 * Final, empty subclass of LetterRecyclerAdapter that the spelling screen uses for its answer
 * slots.
 */
package com.melsano.tbxapp.activity.book_words;

import com.melsano.tbxapp.activity.book_words.adapter.LetterRecyclerAdapter;

public final class LetterAnswerAdapter extends LetterRecyclerAdapter {
}
