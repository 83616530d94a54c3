/*
 * Reads and writes rows of the shortcut table, which has id, value and key columns. The
 * constructor builds insert, update and delete statement objects whose overrides supply the SQL
 * text and bind a Shortcut's fields by position. getAll takes a statement from a shared static
 * pool or makes a new one, runs a plain select, turns each row into a Shortcut and releases the
 * cursor and statement at the end.
 */
package app.dao;

import a.s.c_2;
import a.s.e;
import a.s.g;
import a.s.h;

import android.database.Cursor;

import app.model.Shortcut;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ShortcutDaoImpl implements ShortcutDao {
  public final e database;

  public final c_2 insertAdapter;

  public final a.s.b_2 updateAdapter;

  public final h deleteStatement;

  public ShortcutDaoImpl(e __db) {
    this.database = __db;
    // Positions follow the column list: id at 1, value at 2, key at 3. A null field binds SQL NULL
    // instead of a string.
    this.insertAdapter = new c_2(__db) {
      @Override
      public String c() {
        return "INSERT OR ABORT INTO `shortcut`(`id`,`value`,`key`) VALUES (?,?,?)";
      }

      @Override
      public void e(a.u.a.f.e stmt, Object o) {
        Shortcut value = (Shortcut) o;
        if (value.id == null) {
          stmt.b.bindNull(1);
        } else {
          stmt.b.bindString(1, value.id);
        }
        if (value.value == null) {
          stmt.b.bindNull(2);
        } else {
          stmt.b.bindString(2, value.value);
        }
        if (value.key == null) {
          stmt.b.bindNull(3);
        } else {
          stmt.b.bindString(3, value.key);
        }
      }
    };
    this.updateAdapter = new a.s.b_2(__db) {
      @Override
      public String c() {
        return "UPDATE OR ABORT `shortcut` SET `id` = ?,`value` = ?,`key` = ? WHERE `id` = ?";
      }

      @Override
      public void e(a.u.a.f.e stmt, Object o) {
        // The id is bound twice, once as the new value and once in the WHERE clause, so the row is
        // matched by the object's current id. A null id makes the WHERE compare with NULL, which
        // matches no row.
        Shortcut value = (Shortcut) o;
        if (value.id == null) {
          stmt.b.bindNull(1);
        } else {
          stmt.b.bindString(1, value.id);
        }
        if (value.value == null) {
          stmt.b.bindNull(2);
        } else {
          stmt.b.bindString(2, value.value);
        }
        if (value.key == null) {
          stmt.b.bindNull(3);
        } else {
          stmt.b.bindString(3, value.key);
        }
        if (value.id == null) {
          stmt.b.bindNull(4);
        } else {
          stmt.b.bindString(4, value.id);
        }
      }
    };
    // Only the SQL text is supplied here; the statement removes the row whose id equals its one
    // placeholder.
    this.deleteStatement = new h(__db) {
      @Override
      public String c() {
        return "delete from shortcut where id = ?";
      }
    };
  }

  public List<Shortcut> getAll() {
    final String _sql = "select * from shortcut";
    // The pool is a static map shared by all callers, so every read and removal is done while
    // holding its lock.
    final TreeMap<Integer, g> _queryPool = g.j;
    g _statement;
    // Reuse a pooled statement when one is free, otherwise create a new one
    acquire: {
      synchronized (_queryPool) {
        // ceilingEntry(0) takes the entry with the smallest key of at least 0. It is removed under
        // the lock, so no two callers get the same statement.
        final Map.Entry<Integer, g> _entry = _queryPool.ceilingEntry(0);
        if (_entry != null) {
          _queryPool.remove(_entry.getKey());
          _statement = _entry.getValue();
          _statement.b = _sql;
          _statement.i = 0;
          break acquire;
        }
      }
      // Reached only when the pool had no entry, because the labelled break skips this when a
      // pooled statement was taken.
      _statement = new g(0);
      _statement.b = _sql;
      _statement.i = 0;
    }
    database.a();
    final Cursor _cursor = ((a.u.a.f.a_2) ((a.u.a.f.b_2) this.database.c).a()).i(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      // The list is presized to the row count; an empty table gives an empty list, not null.
      final List<Shortcut> _result = new ArrayList<Shortcut>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        // The constructor gives the object a fresh random id, which is then overwritten with the
        // stored id so the object matches its row.
        final Shortcut _item = new Shortcut(_tmpKey,_tmpValue);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.l();
    }
  }
}
