/*
 * Concrete database: its open helper makes the shortcut table on first open, and one ShortcutDao
 * bound to this database is built on first request.
 */
package com.galbedex.textshortcut.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.dao.ShortcutDao;
import app.dao.ShortcutDaoImpl;

public final class DBMain_Impl extends DBMain {
    private ShortcutDao shortcutDao;

    @Override
    public a.u.a.c_2 d(a.s.a_2 configuration) {
        return new a.u.a.f.b_2(new SQLiteOpenHelper(configuration.context, configuration.name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Runs only when the database file is first made; key has no unique constraint, so
                // two rows may share one key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `shortcut` (`id` TEXT NOT NULL, `value` TEXT, `key` TEXT, "
                        + "PRIMARY KEY(`id`))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
    }

    @Override
    public synchronized ShortcutDao getShortcutDao() {
        if (shortcutDao == null) {
            shortcutDao = new ShortcutDaoImpl(this);
        }
        return shortcutDao;
    }
}
