/*
 * Supplies executors to a Firebase component container. Each of the four shared instances looks up
 * the Executor registered under one concurrency qualifier annotation and returns it wrapped in a
 * new n0. g(container), the f_2 method, hands straight to provide.
 */
package app.executor.di;

import com.google.firebase.components.ComponentContainer;

import coroutines.n0;

import gd.v_2;

import java.util.concurrent.Executor;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;

import w7.f_2;
import com.google.firebase.components.Qualified;

/**
 * One class stands for four providers picked by kind. Each resolves an Executor qualified by a
 * different annotation class and wraps it in n0. Kind 3 and any other value fall to the UiThread
 * branch.
 */
public final class ExecutorProviders implements f_2 {
   /**
    * One shared instance per kind: PROVIDER_0 to PROVIDER_3 map to Background, Lightweight,
    * Blocking and UiThread.
    */
   public static final ExecutorProviders PROVIDER_0 = new ExecutorProviders(0);
   public static final ExecutorProviders PROVIDER_1 = new ExecutorProviders(1);
   public static final ExecutorProviders PROVIDER_2 = new ExecutorProviders(2);
   public static final ExecutorProviders PROVIDER_3 = new ExecutorProviders(3);
   /**
    * Fixed at construction; the four shared instances are the only ones this file creates.
    */
   public final int kind;

   public ExecutorProviders(int kind) {
      this.kind = kind;
   }

   /**
    * Kind picks the qualifier: 0 uses Background, 1 uses Lightweight, 2 uses Blocking, and anything else uses UiThread.
    */
   public final n0 provide(ComponentContainer c) {
      switch (this.kind) {
         case 0: {
            // The lookup key pairs the qualifier with Executor.class, so only an Executor
            // registered under that same qualifier matches.
            Object component = c.get(new Qualified(Background.class, Executor.class));
            v_2.k("c.get(Qualified.qualifie…a, Executor::class.java))", component);
            Executor executor = (Executor)component;
            // A new n0 is built on every call, wrapping whatever executor the container returned.
            return new n0(executor);
         }
         case 1: {
            Object component = c.get(new Qualified(Lightweight.class, Executor.class));
            v_2.k("c.get(Qualified.qualifie…a, Executor::class.java))", component);
            Executor executor = (Executor)component;
            return new n0(executor);
         }
         case 2: {
            Object component = c.get(new Qualified(Blocking.class, Executor.class));
            v_2.k("c.get(Qualified.qualifie…a, Executor::class.java))", component);
            Executor executor = (Executor)component;
            return new n0(executor);
         }
         default: {
            Object component = c.get(new Qualified(UiThread.class, Executor.class));
            v_2.k("c.get(Qualified.qualifie…a, Executor::class.java))", component);
            Executor executor = (Executor)component;
            return new n0(executor);
         }
      }
   }

   @Override
   public final Object g(ComponentContainer container) {
      // Every case makes the same call, so the result depends on kind only through provide.
      switch (this.kind) {
         case 0:
            return this.provide(container);
         case 1:
            return this.provide(container);
         case 2:
            return this.provide(container);
         default:
            return this.provide(container);
      }
   }
}
