/*
 * Runnable that stores an owner and a book list and, when run, passes both to the static
 * ReaderControl2$2$1.refreshShelf.
 */
package com.quanozo.saassdk;

import java.util.ArrayList;
import java.util.List;

public final class ShelfRefreshTask implements Runnable {
    public final List books;
    public final ReaderControl2$2$1 owner;

    public ShelfRefreshTask(ReaderControl2$2$1 owner, ArrayList books) {
        this.owner = owner;
        this.books = books;
    }

    @Override
    public final void run() {
        ReaderControl2$2$1.refreshShelf(this.owner, this.books);
    }
}
