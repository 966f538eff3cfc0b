/*
 * Adapts the callback-based MeasurementManager to suspend-style calls that take an
 * ActionContinuation. Each public method forwards to a static Impl method. Most Impl methods build
 * a cancellable SuspendResult over the intercepted continuation. They then call the manager with a
 * CallbackExecutor and a ResumingReceiver that completes that result. Finally they return either
 * the COROUTINE_SUSPENDED marker or a value. Deletion goes through Coroutines.withContext instead.
 * The manager is fixed at construction and shared by every call.
 */
package app.core;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class MeasurementRegistrar extends MeasurementClient {
   public final MeasurementManager manager;

   public MeasurementRegistrar(MeasurementManager manager) {
      this.manager = manager;
   }

   public static Object registerSourceImpl(MeasurementRegistrar registrar, Uri attributionSource, InputEvent inputEvent, ActionContinuation continuation) {
      // Cancellability is set up on the result before the manager is called, so it is in place
      // while the callback is pending. The ResumingReceiver completes this same object.
      SuspendResult result = new SuspendResult(1, ResultHandler.intercepted(continuation));
      result.initCancellability();
      registrar.manager.registerSource(attributionSource, inputEvent, new CallbackExecutor(1), new ResumingReceiver(result));
      // getResult gives COROUTINE_SUSPENDED while the callback is still pending, and that marker
      // is passed up unchanged. Any completed value is replaced by UnitValue.INSTANCE, so callers
      // only ever see the marker or the unit value.
      Object outcome = result.getResult();
      if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return outcome;
      } else {
         return UnitValue.INSTANCE;
      }
   }

   /**
    * Same steps as registerSourceImpl, with only the trigger Uri passed to the manager.
    */
   public static Object registerTriggerImpl(MeasurementRegistrar registrar, Uri triggerUri, ActionContinuation continuation) {
      SuspendResult result = new SuspendResult(1, ResultHandler.intercepted(continuation));
      result.initCancellability();
      registrar.manager.registerTrigger(triggerUri, new CallbackExecutor(1), new ResumingReceiver(result));
      Object outcome = result.getResult();
      if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return outcome;
      } else {
         return UnitValue.INSTANCE;
      }
   }

   public static Object getMeasurementApiStatusImpl(MeasurementRegistrar registrar, ActionContinuation continuation) {
      SuspendResult result = new SuspendResult(1, ResultHandler.intercepted(continuation));
      result.initCancellability();
      registrar.manager.getMeasurementApiStatus(new CallbackExecutor(1), new ResumingReceiver(result));
      // Unlike the register calls, the result is returned as is, whether it is the suspension
      // marker or the delivered status.
      return result.getResult();
   }

   public static Object deleteRegistrationsImpl(MeasurementRegistrar registrar, DeletionRequest request, ActionContinuation continuation) {
      // Runs a DeleteRegistrationsContinuation through Coroutines.withContext. The outcome maps to
      // the marker or to UnitValue.INSTANCE, as the register methods do.
      Object outcome = Coroutines.withContext(new DeleteRegistrationsContinuation(registrar, request, null, 16), continuation);
      if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return outcome;
      } else {
         return UnitValue.INSTANCE;
      }
   }

   public static Object registerAppSourceImpl(MeasurementRegistrar registrar, AppSourceParams params, ActionContinuation continuation) {
      new SuspendResult(1, ResultHandler.intercepted(continuation)).initCancellability();
      MeasurementManager manager = registrar.manager;
      throw null;
   }

   public static Object registerWebTriggerImpl(MeasurementRegistrar registrar, WebTriggerParams params, ActionContinuation continuation) {
      new SuspendResult(1, ResultHandler.intercepted(continuation)).initCancellability();
      MeasurementManager manager = registrar.manager;
      throw null;
   }

   public static Object registerWebSourceImpl(MeasurementRegistrar registrar, WebSourceParams params, ActionContinuation continuation) {
      new SuspendResult(1, ResultHandler.intercepted(continuation)).initCancellability();
      MeasurementManager manager = registrar.manager;
      throw null;
   }

   public Object registerWebSource(WebSourceParams params, ActionContinuation continuation) {
      return registerWebSourceImpl(this, params, continuation);
   }

   public Object deleteRegistrations(DeletionRequest request, ActionContinuation continuation) {
      return deleteRegistrationsImpl(this, request, continuation);
   }

   @Override
   public Object registerSource(Uri attributionSource, InputEvent inputEvent, ActionContinuation continuation) {
      return registerSourceImpl(this, attributionSource, inputEvent, continuation);
   }

   public Object registerWebTrigger(WebTriggerParams params, ActionContinuation continuation) {
      return registerWebTriggerImpl(this, params, continuation);
   }

   public Object registerAppSource(AppSourceParams params, ActionContinuation continuation) {
      return registerAppSourceImpl(this, params, continuation);
   }

   @Override
   public Object getMeasurementApiStatus(ActionContinuation continuation) {
      return getMeasurementApiStatusImpl(this, continuation);
   }

   @Override
   public Object registerTrigger(Uri triggerUri, ActionContinuation continuation) {
      return registerTriggerImpl(this, triggerUri, continuation);
   }
}
