/*
 * Stand-in for Realm's query (io.realm.RealmQuery): filters a snapshot of one class's objects by
 * field name through reflection; numbers are compared by value, so an Integer matches a long field.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each condition removes rows from a copy taken at creation, so unlike Realm's live results a
 * query never sees later inserts or deletions.
 */
public class RealmQuery<E extends RealmObject> {

    private final List<E> mRows;

    RealmQuery(List<E> table) {
        mRows = new ArrayList<>(table);
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        for (Iterator<E> it = mRows.iterator(); it.hasNext(); ) {
            if (!same(value(it.next(), fieldName), value)) {
                it.remove();
            }
        }
        return this;
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        for (Iterator<E> it = mRows.iterator(); it.hasNext(); ) {
            long number = ((Number) value(it.next(), fieldName)).longValue();
            if (number < from || number > to) {
                it.remove();
            }
        }
        return this;
    }

    public RealmQuery<E> beginsWith(String fieldName, String prefix) {
        for (Iterator<E> it = mRows.iterator(); it.hasNext(); ) {
            Object text = value(it.next(), fieldName);
            if (text == null || !text.toString().startsWith(prefix)) {
                it.remove();
            }
        }
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(mRows);
    }

    public E findFirst() {
        return mRows.isEmpty() ? null : mRows.get(0);
    }

    /**
     * The largest value of a number field, or null when no object matches.
     */
    public Number max(String fieldName) {
        Number max = null;
        for (E row : mRows) {
            Number number = (Number) value(row, fieldName);
            // A null value in the field throws here, whereas Realm skips nulls.
            if (max == null || number.doubleValue() > max.doubleValue()) {
                max = number;
            }
        }
        return max;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    static Object value(Object object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + fieldName + " in " + object.getClass().getSimpleName(), e);
        }
    }
}
