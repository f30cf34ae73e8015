/*
 * Stand-in for Realm's query results (io.realm.RealmResults): a list of the stored objects
 * themselves, as they matched when the query ran.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    RealmResults(Collection<E> rows) {
        super(rows);
    }
}
