/*
 * Abstract user database exposing the card DAO and four chained CardsMigration steps from schema 1
 * up to 5, each with a third argument running from 0 to 3.
 */
package dev.lexi.keyboard.data;

import app.lexicon.CardsMigration;
import app.lexicon.LocalStore;

import x1.A_2;

public abstract class UserDatabase extends A_2 {

    public abstract LocalStore getCardDao();

    public static final CardsMigration MIGRATION_1_2 = new CardsMigration(1, 2, 0);
    public static final CardsMigration MIGRATION_2_3 = new CardsMigration(2, 3, 1);
    public static final CardsMigration MIGRATION_3_4 = new CardsMigration(3, 4, 2);
    public static final CardsMigration MIGRATION_4_5 = new CardsMigration(4, 5, 3);
}
