/*
 * Runs one of three suspendable jobs, chosen by variant. Variant 0 launches two EffectJobs in a
 * coroutine scope. Variant 1 stages a picked file for upload and reports an UploadStatus. Variant
 * 2 reads a picked file into memory, parses it with TachoFileReader and returns a LoadedDocument
 * or a FailedDocument. invoke always goes through create, which builds a fresh instance carrying
 * the same variant and inputs, and then runs invokeSuspend on that copy. For variant 0 the scope
 * reaches invokeSuspend only through the receiver field that create sets.
 */
package app.actions;

import android.app.Application;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.support.Features;
import app.support.UploadQueue;
import activation.FailedDocument;
import activation.ImportViewModel;
import activation.LicenseViewModel;
import activation.LoadedDocument;
import activation.ReadFailure;
import activation.UploadStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import effects.EffectTarget;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import license.LicenseStore;
import license.StoreProvider;
import license.ActiveState;
import tacho.data.ReadException;
import tacho.data.TachoDocument;
import tacho.data.TachoFileReader;
import kotlin.io.CloseableKt;

public final class FileImportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Fixed at construction and copied by create. Variant 0 uses the EffectTarget and EffectState
    * pair; 1 and 2 take a view model, Uri and name; every value above 1 follows the import path.
    */
   public final int variant;
   public final Object input;
   public final Object extra;
   /**
    * For variant 0 this is the CoroutineScope assigned in create. For variants 1 and 2 it is the
    * view model passed to the constructor.
    */
   public Object receiver;

   /**
    * Leaves receiver unset; only the copy made by create gets the scope, so invokeSuspend must run
    * on that copy.
    */
   public FileImportCoroutine(EffectTarget target, EffectState state, Continuation completion) {
      super(2, completion);
      this.variant = 0;
      this.input = target;
      this.extra = state;
   }

   public FileImportCoroutine(AndroidViewModel viewModel, Uri uri, String name, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.receiver = viewModel;
      this.input = uri;
      this.extra = name;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch(this.variant) {
         case 0:
            // Every branch does the same thing: it binds a new instance to the continuation and
            // starts it with Unit as the resumed result.
            return ((FileImportCoroutine)this.create((CoroutineScope)o, (Continuation)o1)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((FileImportCoroutine)this.create((CoroutineScope)o, (Continuation)o1)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((FileImportCoroutine)this.create((CoroutineScope)o, (Continuation)o1)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Continuation create(Object object, Continuation completion) {
      switch(this.variant) {
         case 0:
            FileImportCoroutine coroutine = new FileImportCoroutine((EffectTarget)this.input, (EffectState)this.extra, completion);
            coroutine.receiver = object;
            return coroutine;
         case 1:
            // The receiver is cast to LicenseViewModel here and to ImportViewModel below, so a
            // mismatched view model fails with ClassCastException when the coroutine is created.
            return new FileImportCoroutine((LicenseViewModel)this.receiver, (Uri)this.input, (String)this.extra, completion, 1);
         default:
            return new FileImportCoroutine((ImportViewModel)this.receiver, (Uri)this.input, (String)this.extra, completion, 2);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.variant) {
         case 0: {
            // Rethrows if the incoming result carries a failure, before any work starts.
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope)this.receiver;
            EffectTarget target = (EffectTarget)this.input;
            EffectState state = (EffectState)this.extra;
            EffectJob firstJob = new EffectJob(target, state, null, 1);
            // With UNDISPATCHED, each job starts running at once in the caller's thread until its
            // first suspension, so the first job has begun before the second is launched.
            CoroutineStart start = CoroutineStart.UNDISPATCHED;
            BuildersKt.launch(scope, null, start, firstJob, 1);
            // Only the second launch's job is returned; the first job is not returned.
            return BuildersKt.launch(scope, null, start, new EffectJob(target, state, null, 2), 1);
         }
         case 1: {
            AndroidViewModel viewModel = (LicenseViewModel)this.receiver;
            ResultKt.throwOnFailure(result);
            try {
               StoreProvider licenseManager = LicenseStore.Companion;
               // The upload feature is checked before the Uri is opened, so without it the file is
               // never touched and NO_FEATURE is returned.
               if (!Features.hasFeature(
                     licenseManager.get(viewModel.getApplication()).getClient().currentState(),
                     "upload")) {
                  return UploadStatus.NO_FEATURE;
               }
               Application application = viewModel.getApplication();
               // A null stream is turned into an IOException so that it reaches the catch below
               // and yields FAILED.
               InputStream stream = application.getContentResolver().openInputStream((Uri)this.input);
               if (stream == null) {
                  throw new IOException("no stream");
               }
               String name = (String)this.extra;
               // A missing display name falls back to "file.ddd".
               String fileName = name == null ? "file.ddd" : name;
               try {
                  UploadQueue.stageUpload(application, fileName, stream);
               }
               catch (Throwable throwable) {
                  // Closes the stream with the failure attached and rethrows it. Exceptions then
                  // become FAILED below, while Errors propagate out of the coroutine.
                  CloseableKt.closeFinally(stream, throwable);
                  throw throwable;
               }

               stream.close();
               // The license state is read again after staging: a LicensedState gives QUEUED, and
               // any other state gives QUEUED_NO_LICENSE.
               return licenseManager.get(viewModel.getApplication()).getClient().currentState() instanceof ActiveState
                     ? UploadStatus.QUEUED
                     : UploadStatus.QUEUED_NO_LICENSE;
            }
            catch (Exception exception) {
               // Any Exception, including a denied content-provider read, is logged and reported
               // as FAILED rather than thrown.
               Log.w("Cloud", "Enqueue failed", exception);
               return UploadStatus.FAILED;
            }
         }
         default: {
            // READ is the failure reported for I/O and permission errors; parser errors replace it
            // in the switch at the end.
            ReadFailure readFailure = ReadFailure.READ;
            ImportViewModel importViewModel = (ImportViewModel)this.receiver;
            String s = (String)this.extra;
            ResultKt.throwOnFailure(result);
            ReadException readException;
            try {
               // lets the checked ReadException thrown by the reader be caught below
               if (false) {
                  throw (ReadException)null;
               }
               InputStream stream = importViewModel.getApplication().getContentResolver().openInputStream((Uri)this.input);
               if (stream == null) {
                  throw new IOException("No stream");
               }
               byte[] bytes;
               try {
                  ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                  // Reads in 16 KiB (16,384-byte) chunks.
                  byte[] buffer = new byte[0x4000];
                  long total = 0L;
                  while (true) {
                     int read = stream.read(buffer);
                     if (read < 0) {
                        break;
                     }
                     total += (long)read;
                     // The cap is 0x4000000 = 67,108,864 bytes (64 MiB), checked before each chunk
                     // is written. For example, a 70 MB file throws on the chunk that pushes total
                     // past the cap, so the buffer never holds more than the limit. The
                     // IOException ends as FailedDocument with READ.
                     if (total > 0x4000000L) {
                        throw new IOException("File too large");
                     }

                     byteArrayOutputStream.write(buffer, 0, read);
                  }

                  bytes = byteArrayOutputStream.toByteArray();
                  Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
               }
               catch (Throwable throwable) {
                  CloseableKt.closeFinally(stream, throwable);
                  throw throwable;
               }

               // The stream is closed before parsing, so the reader works only on the in-memory
               // copy.
               stream.close();
               // Parsing runs on a ByteArrayInputStream over the same bytes that are kept. The
               // bytes are stored in the view model only after importStream returns, so a failed
               // parse leaves the previously stored bytes in place.
               TachoDocument deviceDocument = ((TachoFileReader)importViewModel.lazyReader.getValue()).importStream(
                     new ByteArrayInputStream(bytes), s);
               importViewModel.bytes = bytes;
               return new LoadedDocument(s, deviceDocument, null);
            }
            catch(ReadException exception) {
               // Parser failures fall through to the switch below, which maps their kind.
               readException = exception;
            }
            catch(IOException iOException) {
               Log.w("Viewer", "Read failed", iOException);
               return new FailedDocument(s, readFailure);
            }
            catch(SecurityException securityException) {
               Log.w("Viewer", "Read denied", securityException);
               return new FailedDocument(s, readFailure);
            }

            // The mapping depends on the declaration order of the kind enum: ordinal 0 gives
            // ENCRYPTED, 1 gives UNRECOGNIZED and 2 gives CORRUPT. Any other ordinal throws
            // NoWhenBranchMatchedException.
            switch(readException.kind.ordinal()) {
               case 0: {
                  readFailure = ReadFailure.ENCRYPTED;
                  return new FailedDocument(s, readFailure);
               }
               case 1: {
                  readFailure = ReadFailure.UNRECOGNIZED;
                  return new FailedDocument(s, readFailure);
               }
               case 2: {
                  readFailure = ReadFailure.CORRUPT;
                  return new FailedDocument(s, readFailure);
               }
               default: {
                  throw new NoWhenBranchMatchedException();
               }
            }
         }
      }
   }

}
