package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor that runs each command synchronously on the calling thread.
 */
public final class DirectExecutor implements Executor {

  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final DirectExecutor INSTANCE = new DirectExecutor();

  @Override
  public final void execute(Runnable command) {
    // Exceptions from the command reach the caller of execute directly.
    command.run();
  }
}
