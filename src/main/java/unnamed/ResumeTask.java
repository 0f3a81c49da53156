/*
 * Resumes a continuation from a queue with a state taken from the subclass. run() installs the
 * continuation's thread context and takes the state. It then resumes with the job's cancellation
 * cause, with the failure held in the state, or with the success value, and afterwards restores
 * the thread context. Subclasses supply delegate() and takeState() and may override
 * onCancellation(), exceptionalResult() and successfulResult(). Errors raised by this process go
 * to the exception handler of the delegate's context.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class ResumeTask extends QueuedTask {

  /**
   * Only modes 1 and 2 make run() check the job for cancellation before delivering a success.
   */
  public int resumeMode;

  public ResumeTask(int resumeMode) {
    super(0L, false);
    this.resumeMode = resumeMode;
  }

  /// The continuation that this task resumes.
  public abstract Resumable delegate();

  /// Called with the cancellation cause when the task's job is no longer
  /// active at the time it runs.
  public void onCancellation(
      CancellationException cause) { }

  /// Returns the state to resume the continuation with.
  public abstract Object takeState();

  /// Returns the failure cause held by the state, or `null` otherwise.
  public Throwable exceptionalResult(
      Object state) {
    // Any state that is not a FailedState, null included, counts as success.
    final FailedState cause =
      state instanceof FailedState ? (FailedState) state : null;
    return cause != null ? cause.cause : null;
  }

  /// Returns the value to resume with on success.
  public Object successfulResult(Object state) {
    return state;
  }

  public final void handleFatalException(Throwable exception) {
    // The wrapper names this task in its message and keeps the original exception as its cause.
    final InternalFailure exp =
      new InternalFailure("Fatal exception in coroutines machinery for " + this +
        ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
      exception);
    ExceptionHandling.handle(
      delegate().getContext(),
      exp);
  }

  @Override public final void run() {
    try {
      // A delegate of another type causes a ClassCastException, which is reported through
      // handleFatalException.
      final DispatchedResumable t = (DispatchedResumable) delegate();
      final Resumable c = t.continuation;
      final Object cv = t.countOrElement;
      final RunContext ctx =
        c.getContext();
      final Object updated =
        ThreadContexts.update(ctx, cv);
      // When the update returns NONE there is no undispatched completion, so the restore below
      // always runs.
      final UndispatchedJob uCont =
        updated != ThreadContexts.NONE ?
          CoroutineSupport.undispatchedCompletion(
            c, ctx, updated) : null;
      try {
        final RunContext cCtx =
          c.getContext();
        final Object state = takeState(); // NOTE: Must take state in any case, even if cancelled
        final Throwable exception = exceptionalResult(state);
        final TaskJob job = // Check non-trivial cancellation
          exception == null && (
            resumeMode == 1 ||
            resumeMode == 2
          ) ?
            (TaskJob) cCtx.get(JobKeys.JOB) : null;
        // An inactive job overrides a success and resumes the continuation with its cancellation
        // cause instead.
        if (job != null && !job.isActive()) {
          final CancellationException cause =
            job.cancellationCause();
          onCancellation(cause);
          c.resumeWith(Results.failure(cause));
        } else if (exception != null) {
          // The failure taken from the state is passed on to the continuation.
          c.resumeWith(new Failure(exception));
        } else {
          c.resumeWith(successfulResult(state));
        }
      } finally {
        // Restore the thread context taken above.
        if (uCont == null || uCont.clearContext()) {
          ThreadContexts.restore(ctx, updated);
        }
      }
    } catch (DispatchFailure e) {
      // Only the cause wrapped in a DispatchFailure goes to the handler, while any other throwable
      // is reported as fatal.
      ExceptionHandling.handle(delegate().getContext(),
        e.cause);
    } catch (Throwable ex) {
      handleFatalException(ex);
    }
  }

}
