package app.lexicon;

import dev.lexi.keyboard.data.UserDatabase_Impl;

/**
 * The wordbook DAO. (Written by the prediction area only as far as UserDatabase_Impl constructs it; the wordbook area
 * owns this class.)
 */
public final class LocalStore {
    public final UserDatabase_Impl database;

    public LocalStore(UserDatabase_Impl database) {
        this.database = database;
    }
}
