package unnamed;

import com.google.gson.internal.stub.LinkedTreeMap;

import java.util.Map;

public class EntryIterator extends LinkedTreeMap.LinkedTreeMapIterator {
    public final LinkedTreeMap.EntrySet owner;

    public EntryIterator(LinkedTreeMap.EntrySet owner) {
        // This qualified superclass constructor call binds the inner iterator to the owning map.
        // next then returns each node, which is itself the map entry.
        owner.map.super();
        this.owner = owner;
    }

    @Override
    public Map.Entry next() {
        return nextNode();
    }
}
