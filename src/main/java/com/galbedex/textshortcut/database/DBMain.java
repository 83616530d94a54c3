/*
 * getInstance only returns the static field, so it is null until something assigns it; AppTest
 * sets it back to null after every test.
 */
package com.galbedex.textshortcut.database;

import a.s.e;

import app.dao.ShortcutDao;

/**
 * The app's database; ApplicationMain creates its DBMain_Impl by name and sets instance.
 */
public abstract class DBMain extends e {
    public static DBMain instance;

    public static DBMain getInstance() {
        return instance;
    }

    public abstract ShortcutDao getShortcutDao();
}
