package unnamed;

import com.google.gson.internal.stub.LinkedTreeMap;

public class ValueIterator extends LinkedTreeMap.c {
    public final LinkedTreeMap.b owner;

    public ValueIterator(LinkedTreeMap.b owner) {
        // Like EntryIterator, but returns each node's f field instead of the entry.
        owner.this$0.super();
        this.owner = owner;
    }

    @Override
    public Object next() {
        return a().f;
    }
}
