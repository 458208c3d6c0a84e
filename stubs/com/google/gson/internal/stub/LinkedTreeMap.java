// Stand-in for gson's com.google.gson.internal.LinkedTreeMap as unnamed/EntryIterator and
// unnamed/ValueIterator (copies of its iterators) see it: its private iterator base (c, with a() =
// nextNode), entry set (a_2) and key set (b), each set holding its map in this$0, and a node's key
// in f. An insertion-ordered map (a LinkedHashMap) whose iterator walks the entries in order.
package com.google.gson.internal.stub;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LinkedTreeMap<K, V> extends LinkedHashMap<K, V> {

    /** entry set of a map */
    public static class a_2 {
        public final LinkedTreeMap this$0;

        public a_2(LinkedTreeMap map) {
            this$0 = map;
        }
    }

    /** key set of a map */
    public static class b {
        public final LinkedTreeMap this$0;

        public b(LinkedTreeMap map) {
            this$0 = map;
        }
    }

    /** iterator over the map's nodes in insertion order */
    public abstract class c<T> implements Iterator<T> {
        private final Iterator<Map.Entry<K, V>> entries = entrySet().iterator();

        @Override
        public boolean hasNext() {
            return entries.hasNext();
        }

        /** the next node */
        public Node<K, V> a() {
            return new Node<>(entries.next());
        }

        @Override
        public void remove() {
            entries.remove();
        }
    }

    /** one entry; f is its key */
    public static class Node<K, V> implements Map.Entry<K, V> {
        public final K f;
        private final Map.Entry<K, V> entry;

        Node(Map.Entry<K, V> entry) {
            this.entry = entry;
            this.f = entry.getKey();
        }

        @Override
        public K getKey() {
            return f;
        }

        @Override
        public V getValue() {
            return entry.getValue();
        }

        @Override
        public V setValue(V value) {
            return entry.setValue(value);
        }
    }
}
