/*
 * Iterator for LinkedTreeMap.KeySet. The base class's nextNode() walks the nodes, and next() only
 * takes out each node's key.
 */
package unnamed;

import com.google.gson.internal.stub.LinkedTreeMap;

public class KeyIterator extends LinkedTreeMap.LinkedTreeMapIterator {
    public final LinkedTreeMap.KeySet owner;

    public KeyIterator(LinkedTreeMap.KeySet owner) {
        // Like EntryIterator, but returns each node's key instead of the entry.
        owner.map.super();
        // owner is stored next to the enclosing map instance that was passed to the base
        // constructor.
        this.owner = owner;
    }

    @Override
    public Object next() {
        return nextNode().key;
    }
}
