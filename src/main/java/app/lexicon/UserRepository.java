package app.lexicon;

import android.content.Context;

/**
 * Placeholder until the wordbook repository comes in (another area writes it): only the holder and constructor
 * that LexiconRepository.getHintStore uses.
 */
public final class UserRepository {
    public static volatile UserRepository instance;

    public UserRepository(Context context) {
    }
}
