// The Compose stand-in's lazy list / grid: collects the items the DSL declares, then composes every one of them
// (nothing is off screen here) under a node, each in a group keyed by its item key so its state follows it.
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

public final class LazyItems implements LazyListScope, LazyItemScope, LazyGridScope, LazyGridItemScope, LazyGridItemSpanScope {
    private final List<Object> keys = new ArrayList<>();
    private final List<Object> contents = new ArrayList<>();
    private final List<Integer> indexes = new ArrayList<>();

    @Override
    public void item(Object key, Object contentType, Function3 content) {
        // Duplicate keys pass unchecked, unlike Compose, which throws on them; contentType is
        // dropped.
        keys.add(key == null ? "item#" + keys.size() : key);
        contents.add(content);
        indexes.add(-1);
    }

    @Override
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            keys.add(key == null ? "item#" + keys.size() : key.invoke(i));
            contents.add(itemContent);
            indexes.add(i);
        }
    }

    /** Records a [kind] node holding every item that [content] declares. */
    public static void emit(String kind, Modifier modifier, Object content, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        LazyItems items = new LazyItems();
        ((Function1) content).invoke(items);
        c.openNode(kind).modifier(modifier);
        // Every item is composed, though Compose composes only those in view.
        for (int i = 0; i < items.keys.size(); i++) {
            c.startMovableGroup(207, items.keys.get(i));
            int index = items.indexes.get(i);
            if (index < 0) {
                ((Function3) items.contents.get(i)).invoke(items, composer, 6);
            } else {
                ((Function4) items.contents.get(i)).invoke(items, index, composer, 6);
            }
            c.endMovableGroup();
        }
        c.closeNode();
    }
}
