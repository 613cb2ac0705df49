/*
 * Holds four untyped slots (owner, items, adapterData, cache) whose contents depend on which
 * constructor ran. Each method casts them back to the types that its matching constructor stored,
 * so calling a method on an instance built another way fails with ClassCastException or
 * NullPointerException. The (Context, ActionMode.Callback) form bridges action mode events to a
 * platform ActionMode.Callback, wrapping each mode and menu once and reusing the wrappers. The
 * (registry, wrapper) form translates view types between a local and a global numbering through
 * two SparseIntArrays. Other forms order a dependency graph, feed a channel to a consumer loop,
 * finish a view transition, or index emoji metadata.
 */
package app.support;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.emoji2.text.r_2;
import androidx.emoji2.text.x_2;
import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.o0_2;
import androidx.recyclerview.widget.v2_2;

import app.callbacks.MessageCallback;
import app.channel.ChannelClosedException;
import app.channel.ChannelCore;
import app.channel.ClosedResult;
import app.channel.FailedResult;
import app.channel.MessageQueue;
import app.collection.ArrayContainer;
import app.collection.KeyedContainer;
import app.collection.SimpleMap;
import app.coroutine.Channels;
import app.coroutine.JobHandle;
import app.coroutine.Scope;
import app.emoji.GlyphTable;
import app.item.CompatMenuItem;
import app.menu.ActionMenu;
import app.menu.WrappedMenu;
import app.menu.WrappedMenuItem;
import app.signal.CancelListener;
import app.solver.ObjectPool;
import app.solver.Variable;
import app.store.CompletionCallback;
import app.store.CompletionHandler;
import app.store.ConsumeLoop;
import app.store.Message;
import app.store.MessageConsumer;
import app.store.UndeliveredCallback;
import app.util.Helpers;

import com.talrolia.social.business.chat.CommonUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActionModeCallbacks implements ActionModeCallback, CancelListener, v2_2 {
    public static ActionModeCallbacks sInstance;
    public Object owner;
    public Object items;
    public Object adapterData;
    public Object cache;

    /**
     * Picks a slot layout by code. 2 builds an ObjectPool, a SimpleMap that visit reads as the
     * dependency map, an ArrayList and a HashSet. 8 builds containers and a SparseArray. 11 keeps
     * a plain Object in owner and a main-thread Handler in items, leaving the other two slots
     * null. Any other code builds three ObjectPool(256, 0) and a 32-slot Variable array.
     */
    public ActionModeCallbacks(int i) {
        switch (i) {
            case 2:
                this.owner = new ObjectPool(10, 1);
                this.cache = new SimpleMap();
                this.adapterData = new ArrayList();
                this.items = new HashSet();
                return;
            case 8:
                this.owner = new ArrayContainer();
                this.items = new SparseArray();
                this.adapterData = new KeyedContainer();
                this.cache = new ArrayContainer();
                return;
            case 11:
                this.owner = new Object();
                // A Handler built with a Looper and a callback delivers each message to that
                // callback on the looper's thread, so messages handled by the MessageCallback
                // bound to this instance run on the main thread.
                this.items = new Handler(Looper.getMainLooper(), new MessageCallback(this, 1));
                return;
            default:
                this.owner = new ObjectPool(256, 0);
                this.items = new ObjectPool(256, 0);
                this.adapterData = new ObjectPool(256, 0);
                this.cache = new Variable[32];
                return;
        }
    }

    /**
     * Walks every glyph index in the table, writing the character for that index into items and
     * adding the metadata object for the index into adapterData, with b() - 1 as the end index.
     */
    public ActionModeCallbacks(Typeface typeface, GlyphTable glyphTable) {
        this.cache = typeface;
        this.owner = glyphTable;
        this.adapterData = new x_2(1024);
        // Two chars per glyph leave room for a supplementary code point, which Character.toChars
        // writes as a surrogate pair. For a count of 3 the array holds 6 chars, and index 1 starts
        // at offset 2.
        this.items = new char[glyphTable.count() * 2];
        int count = glyphTable.count();
        for (int i = 0; i < count; i++) {
            r_2 metadata = new r_2(this, i);
            Character.toChars(metadata.c(), (char[]) this.items, i * 2);
            com.bumptech.glide.d_2.j("invalid metadata codepoint length", metadata.b() > 0);
            ((x_2) this.adapterData).a(metadata, 0, metadata.b() - 1);
        }
    }

    @Override
    public final boolean onPrepareActionMode2(ActionModeBase actionMode, ActionMenu actionMenu) {
        // Needs the (Context, ActionMode.Callback) constructor, since owner must be the platform
        // callback and items the Context. The mode and menu are replaced by their cached wrappers,
        // so the callback sees the same wrapper objects on every call.
        return ((ActionMode.Callback) this.owner).onPrepareActionMode(getActionModeWrapper(actionMode), getMenuWrapper(actionMenu));
    }

    @Override
    public final boolean onActionItemClicked2(ActionModeBase actionMode, MenuItem menuItem) {
        // Unlike modes and menus, the item wrapper is built fresh on each click. menuItem must be
        // a CompatMenuItem, or the cast throws ClassCastException.
        return ((ActionMode.Callback) this.owner).onActionItemClicked(getActionModeWrapper(actionMode), new WrappedMenuItem((Context) this.items, (CompatMenuItem) menuItem));
    }

    /**
     * Maps a global view type back to the local one recorded by d. A type that d never issued
     * throws IllegalStateException, with the wrapper's c field appended to the message.
     */
    @Override
    public final int c(int i) {
        SparseIntArray sparseIntArray = (SparseIntArray) this.items;
        int indexOfKey = sparseIntArray.indexOfKey(i);
        if (indexOfKey >= 0) {
            return sparseIntArray.valueAt(indexOfKey);
        }
        throw new IllegalStateException(CommonUtils.newBuilderWithInt("requested global type ", i, " does not belong to the adapter:").append(((o0_2) this.adapterData).c).toString());
    }

    /**
     * Returns the global type for a local one and allocates it on first sight. The next number is
     * taken from registry.b, the wrapper is stored under it in registry.c, and both directions are
     * recorded so that c can reverse the mapping. Example: with registry.b at 5, d(3) returns 5
     * and leaves b at 6, owner at {3→5} and items at {5→3}. A second d(3) returns 5 from owner
     * without touching the registry.
     */
    @Override
    public final int d(int i) {
        SparseIntArray sparseIntArray = (SparseIntArray) this.owner;
        int indexOfKey = sparseIntArray.indexOfKey(i);
        if (indexOfKey > -1) {
            return sparseIntArray.valueAt(indexOfKey);
        }
        androidx.appcompat.app.j_2 registry = (androidx.appcompat.app.j_2) this.cache;
        o0_2 wrapper = (o0_2) this.adapterData;
        int i2 = registry.b;
        registry.b = i2 + 1;
        ((SparseArray) registry.c).put(i2, wrapper);
        sparseIntArray.put(i, i2);
        ((SparseIntArray) this.items).put(i2, i);
        return i2;
    }

    @Override
    public final boolean onCreateActionMode2(ActionModeBase actionMode, ActionMenu actionMenu) {
        return ((ActionMode.Callback) this.owner).onCreateActionMode(getActionModeWrapper(actionMode), getMenuWrapper(actionMenu));
    }

    @Override
    public final void onDestroyActionMode2(ActionModeBase actionMode) {
        ((ActionMode.Callback) this.owner).onDestroyActionMode(getActionModeWrapper(actionMode));
    }

    /**
     * Performs a depth-first topological sort. obj is appended to arrayList only after every
     * dependency listed for it in the cache map, so arrayList ends in dependency-first order. set
     * holds the nodes on the current path, and meeting one of them again throws the cycle
     * exception. Example: with A→[B] and B→[C], visit(A) appends C, B, A, and a later visit(B)
     * returns at once because B is already in arrayList.
     */
    public final void visit(Object obj, ArrayList arrayList, HashSet set) {
        if (!arrayList.contains(obj)) {
            if (!set.contains(obj)) {
                set.add(obj);
                ArrayList arrayList2 = (ArrayList) ((SimpleMap) this.cache).getOrDefault(obj, null);
                if (arrayList2 != null) {
                    int size = arrayList2.size();
                    for (int i = 0; i < size; i++) {
                        visit(arrayList2.get(i), arrayList, set);
                    }
                }
                // Taking obj off the in-progress set once its dependencies are done keeps set
                // limited to the active path, so the same set can be passed to the next top-level
                // visit.
                set.remove(obj);
                arrayList.add(obj);
                return;
            }
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
    }

    /**
     * Searches adapterData by identity for a wrapper of this mode. On a miss it appends a new
     * wrapper built with the stored Context. This class removes no entries, so the list grows by
     * one for each distinct mode.
     */
    public final ActionModeWrapper getActionModeWrapper(ActionModeBase actionMode) {
        ArrayList arrayList = (ArrayList) this.adapterData;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) arrayList.get(i);
            if (wrapper != null && wrapper.actionMode == actionMode) {
                return wrapper;
            }
        }
        ActionModeWrapper newWrapper = new ActionModeWrapper((Context) this.items, actionMode);
        arrayList.add(newWrapper);
        return newWrapper;
    }

    /**
     * Sets up the action mode bridge. items holds the Context used to build wrappers, owner holds
     * the platform callback, adapterData holds the mode wrapper list and cache holds the
     * menu-to-wrapper map.
     */
    public ActionModeCallbacks(Context context, ActionMode.Callback callback) {
        this.items = context;
        this.owner = callback;
        this.adapterData = new ArrayList();
        this.cache = new SimpleMap();
    }

    /**
     * Caches one WrappedMenu per ActionMenu in the cache map, keyed by the menu itself, so
     * repeated create and prepare calls hand the callback the same Menu instance.
     */
    public final Menu getMenuWrapper(ActionMenu actionMenu) {
        Menu menu = (Menu) ((SimpleMap) this.cache).getOrDefault(actionMenu, null);
        if (menu != null) {
            return menu;
        }
        WrappedMenu wrapper = new WrappedMenu((Context) this.items, actionMenu);
        ((SimpleMap) this.cache).put(actionMenu, wrapper);
        return wrapper;
    }

    /**
     * Offers message to the channel in adapterData without suspending. A closed channel rethrows
     * its cause, or throws ChannelClosedException if it was closed normally, and a failed offer
     * throws IllegalStateException. On success the counter in cache is incremented. Only a send
     * that finds the counter at zero passes a new ConsumeLoop to e_2.t with the scope, and sends
     * made while it is non-zero only raise the count.
     */
    public final void tryReceive(Message message) {
        try {
            Object result = ((ChannelCore) (MessageQueue) this.adapterData).trySend(message);
            if (result instanceof ClosedResult) {
                Throwable th = null;
                ClosedResult closed = result instanceof ClosedResult ? (ClosedResult) result : null;
                if (closed != null) {
                    th = closed.cause;
                }
                throw th == null ? new ChannelClosedException("Channel was closed normally") : th;
            } else if (result instanceof FailedResult) {
                throw new IllegalStateException("Check failed.".toString());
            } else if (((AtomicInteger) this.cache).getAndIncrement() == 0) {
                com.bumptech.glide.e_2.t((Scope) this.owner, null, new ConsumeLoop(this, null), 3);
            }
        } catch (Throwable thrown) {
            // The catch covers every branch, including the deliberate throws above. It rethrows
            // the same throwable unchanged, so checked causes from the channel propagate without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final void clearItems() {
        // Holding owner's monitor keeps the dispatch of adapterData from overlapping with any
        // other code synchronized on the same object.
        synchronized (this.owner) {
            Helpers.dispatch(this.adapterData);
        }
    }

    /**
     * Needs the (View, ViewGroup, ...) constructor. It stops the view's animation and ends its
     * pending transition in the parent group, and only then calls a() on adapterData.
     */
    @Override
    public final void onCancel() {
        View view = (View) this.owner;
        view.clearAnimation();
        ((ViewGroup) this.items).endViewTransition(view);
        ((androidx.fragment.app.g_2) this.adapterData).a();
    }

    /**
     * Starts both maps at capacity 1. owner maps local types to global ones and items maps global
     * types back to local ones, and d fills both lazily.
     */
    public ActionModeCallbacks(androidx.appcompat.app.j_2 registry, o0_2 wrapper) {
        this.cache = registry;
        this.owner = new SparseIntArray(1);
        this.items = new SparseIntArray(1);
        this.adapterData = wrapper;
    }

    /**
     * Stores the four arguments in slot order owner, items, adapterData, cache, for callers that
     * supply the layout directly.
     */
    public ActionModeCallbacks(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.owner = obj;
        this.items = obj2;
        this.adapterData = obj3;
        this.cache = obj4;
    }

    /**
     * Builds a channel with capacity Integer.MAX_VALUE and a send counter starting at zero. If the
     * scope yields a job, a CompletionHandler carrying this instance, the undelivered-message
     * callback and onComplete is attached to that job.
     */
    public ActionModeCallbacks(kotlinx.coroutines.internal.b_2 scope, CompletionCallback onComplete, MessageConsumer consumer) {
        UndeliveredCallback undelivered = UndeliveredCallback.INSTANCE;
        this.owner = scope;
        this.items = consumer;
        this.adapterData = Channels.create(Integer.MAX_VALUE);
        this.cache = new AtomicInteger(0);
        JobHandle job = (JobHandle) scope.b.Z(q0_2.k);
        if (job != null) {
            job.onCompletion(new CompletionHandler(0, this, undelivered, onComplete));
        }
    }

    /**
     * Stores the view, its parent group and the g_2 argument for onCancel, and keeps the j_2
     * argument in cache.
     */
    public ActionModeCallbacks(View view, ViewGroup viewGroup, androidx.fragment.app.g_2 g_2, androidx.fragment.app.j_2 j_2) {
        this.cache = j_2;
        this.owner = view;
        this.items = viewGroup;
        this.adapterData = g_2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}
