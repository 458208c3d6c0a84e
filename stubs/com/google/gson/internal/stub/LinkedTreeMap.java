// Stand-in for gson's com.google.gson.internal.LinkedTreeMap as unnamed/EntryIterator and
// unnamed/KeyIterator (copies of its iterators) see it: its private iterator base, entry set and key
// set, each set holding its map, and a node's key. An insertion-ordered map (a LinkedHashMap) whose iterator walks the entries in order.
package com.google.gson.internal.stub;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LinkedTreeMap<K, V> extends LinkedHashMap<K, V> {

    /** entry set of a map */
    public static class EntrySet {
        public final LinkedTreeMap map;

        public EntrySet(LinkedTreeMap map) {
            this.map = map;
        }
    }

    /** key set of a map */
    public static class KeySet {
        public final LinkedTreeMap map;

        public KeySet(LinkedTreeMap map) {
            this.map = map;
        }
    }

    /** iterator over the map's nodes in insertion order */
    public abstract class LinkedTreeMapIterator<T> implements Iterator<T> {
        private final Iterator<Map.Entry<K, V>> entries = entrySet().iterator();

        @Override
        public boolean hasNext() {
            return entries.hasNext();
        }

        public Node<K, V> nextNode() {
            // Each call wraps the entry in a new Node, so nodes are not the map's own and compare
            // by identity; gson hands back its stored node, which has value equality.
            return new Node<>(entries.next());
        }

        @Override
        public void remove() {
            entries.remove();
        }
    }

    /** one entry */
    public static class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        private final Map.Entry<K, V> entry;

        Node(Map.Entry<K, V> entry) {
            this.entry = entry;
            this.key = entry.getKey();
        }

        @Override
        public K getKey() {
            return key;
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
