/*
 * Creates a ServiceComponentManager lazily and uses its component to inject the
 * FcmMessagingService subclass's fields a single time. generatedComponent and inject both go
 * through componentManager, so whichever runs first creates the manager.
 */
package com.evviren.mooncalendar.app.firebase;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of FcmMessagingService. The service component is built under the singleton component,
 * and the fields are injected in onCreate before the messaging service starts.
 */
public abstract class Hilt_FcmMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FcmMessagingService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking on a volatile field: threads that see a non-null manager skip the
    // lock, and the second check keeps two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // injected is set before the injector runs, so any later call to inject does nothing.
    if (!injected) {
      injected = true;
      ((FcmMessagingService_GeneratedInjector) this.generatedComponent()).injectFcmMessagingService(UnsafeCasts.<FcmMessagingService>unsafeCast(this));
    }
  }
}
