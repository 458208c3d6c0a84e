package unnamed;

import com.google.gson.internal.stub.LinkedTreeMap;

import java.util.Map;

public class EntryIterator extends LinkedTreeMap.c {
    public final LinkedTreeMap.a_2 owner;

    public EntryIterator(LinkedTreeMap.a_2 owner) {
        // The superclass is an inner class, so it must be constructed on the enclosing instance
        // reached through owner.
        owner.this$0.super();
        this.owner = owner;
    }

    @Override
    public Map.Entry next() {
        return a();
    }
}
