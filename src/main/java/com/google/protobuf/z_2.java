/*
 * Holds one of two field layouts, chosen by the constructor. Only the ObjectFactory constructor
 * sets up what a, b and c need. These three methods cast c to a Queue and d to an ObjectFactory,
 * and they lock on b. With that constructor the object works as a bounded object pool.
 */
package com.google.protobuf;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

import pool.ObjectFactory;

public final class z_2 {
    public final Object b;
    public int a;
    public final Object d;
    public final Object c;

    public z_2() {
        this.b = new ConcurrentHashMap<>();
        this.a = 0;
        this.d = new Stack<>();
        this.c = new HashMap<>();
    }

    /**
     * Here a is the pool capacity, d makes new objects and c is the FIFO queue of idle objects.
     */
    public z_2(ObjectFactory d, int a) {
        this.b = new Object();
        this.d = d;
        this.a = a;
        this.c = new LinkedList<>();
    }

    public final void a() {
        synchronized (this.b) {
            ((Queue) this.c).clear();
        }
    }

    public final Object b() {
        synchronized (this.b) {
            if (!((Queue) this.c).isEmpty()) {
                return ((Queue) this.c).poll();
            }
            // When the pool is empty, a new object is made by the factory instead of waiting.
            return ((ObjectFactory) this.d).create();
        }
    }

    public final void c(Object obj) {
        synchronized (this.b) {
            // Returned objects past capacity are dropped; with a = 2 and two objects already idle,
            // a third is not kept.
            if (((Queue) this.c).size() < this.a) {
                ((Queue) this.c).add(obj);
            }
        }
    }
}
