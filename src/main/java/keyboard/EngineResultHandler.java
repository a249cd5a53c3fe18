package keyboard;

import android.os.SystemClock;
import android.view.inputmethod.InputConnection;

import collections.RingBuffer;
import core.Done;
import core.FailedResult;
import core.ResultHolder;
import dev.lexi.keyboard.ime.LexiImeService;
import engine.EngineJob;
import engine.EngineState;
import functions.CandidateListener;
import functions.ClickHandler;
import learning.DeferredLearner;
import app.lexicon.SettingsReader;
import queue.KeyQueue;
import results.FailureFactory;
import runtime.Checks;
import selection.Selection;
import app.settings.SettingsHolder;
import text.StringTools;

/**
 * Applies one engine result to the current editor. A result is used only if its epoch still equals
 * service.requestSeq. Stale results change nothing, not even pendingKeys.
 */
public final class EngineResultHandler implements CandidateListener {
	@Override
	public final Object onResult(Object p0) {
		ResultHolder result = (ResultHolder) p0;
		LexiImeService lexiImeService = this.service;
		int requestSeq = lexiImeService.requestSeq;
		Selection selectionSnapshot = lexiImeService.selection;
		int expectedSeq = this.epoch;
		// Results of an outdated request are ignored.
		if (requestSeq == expectedSeq) {
			InputConnection ic = lexiImeService.getCurrentInputConnection();
			InputConnection inputConnection = this.connection;
			boolean committed = false;
			KeyQueue keyQueue = lexiImeService.keyQueue;
			// A different connection means the result is not applied. Queued keys, the pending
			// count, the running job and the last request are all discarded.
			if (ic != inputConnection) {
				// The editor changed while the engine was busy: start over.
				lexiImeService.clearComposition();
				((RingBuffer) keyQueue.keys).clear();
				lexiImeService.pendingKeys = 0;
				// Bumping requestSeq makes every handler created for the old sequence fail the
				// check above.
				lexiImeService.requestSeq++;
				EngineJob engineJob = lexiImeService.engineJob;
				if (engineJob != null) {
					engineJob.cancel();
				}
				lexiImeService.engineJob = null;
				lexiImeService.lastRequest = null;
				// Starts from an empty composition. The engine restarts only where prediction is
				// allowed.
				lexiImeService.composition = new EngineState(null, null, 0, false, false, null, 255);
				if (!lexiImeService.passwordField && !lexiImeService.suppressPredict) {
					lexiImeService.startEngine();
				}
				lexiImeService.refreshKeyboard();
			} else {
				// Clamped so an extra result never drives the counter below zero.
				int remaining = lexiImeService.pendingKeys - 1;
				lexiImeService.pendingKeys = remaining < 0 ? 0 : remaining;
				Object valueResult = result.value;
				ClickHandler clickHandler = this.onSuccess;
				if (!(valueResult instanceof FailedResult)) {
					EngineState engineState = (EngineState) valueResult;
					// Read before the composition is replaced, because the steps below must know
					// whether an old preedit has to be removed.
					boolean hadPreedit = lexiImeService.composition.preedit.length() > 0;
					lexiImeService.composition = engineState;
					InputConnection ic2 = lexiImeService.getCurrentInputConnection();
					if (ic2 != null) {
						try {
							// All edits form one batch. endBatchEdit runs in finally even after
							// break or an exception, and its own failure is swallowed.
							ic2.beginBatchEdit();
							// True when the cursor has no selected range.
							boolean collapsed = selectionSnapshot.start >= 0 && selectionSnapshot.start == selectionSnapshot.end;
							String commitReading = engineState.commitReading;
							boolean handled = engineState.handled;
							String preedit = engineState.preedit;
							String commit = engineState.commit;
							edit:
							{
								if (handled || commit.length() > 0) {
									selectionSnapshot.applyCommit(commit, preedit);
								}
								if (commit.length() > 0) {
									lexiImeService.getState().beginCommit();
									if (StringTools.containsChar(commit, '@')) {
										lexiImeService.refreshNeeded = true;
									}
									// A refused commit resets and blocks input and skips the
									// preedit and callbacks, so committed stays false.
									if (!ic2.commitText(commit, 1)) {
										lexiImeService.resetInput();
										lexiImeService.blockedInput = true;
										lexiImeService.showToast("\u5f53\u524d\u5e94\u7528\u672a\u63a5\u6536\u8f93\u5165\uff0c\u8bf7\u91cd\u65b0\u70b9\u51fb\u8f93\u5165\u6846");
										break edit;
									}
									lexiImeService.remember(commit);
									SettingsHolder settingsHolder = lexiImeService.settings;
									if (settingsHolder == null) {
										Checks.throwUninitialized("settings");
										throw null;
									}
									boolean learning = ((SettingsReader) settingsHolder.reader).getBoolean("pinyinLearning", true);
									DeferredLearner deferredLearner = lexiImeService.pendingActions;
									// Learning is scheduled only for a collapsed cursor, a
									// non-blank reading and a field where prediction is allowed.
									// Otherwise any pending learning is cleared.
									if (learning && !lexiImeService.passwordField && !lexiImeService.suppressPredict && collapsed && !StringTools.isBlank(commitReading)) {
										deferredLearner.schedule(SystemClock.elapsedRealtime(), commit, commitReading);
									} else {
										deferredLearner.clear();
									}
								}
								// An empty composing text is also set when an old preedit vanished
								// without a commit, so it disappears from the editor.
								if ((preedit.length() > 0 || hadPreedit && commit.length() == 0) && !ic2.setComposingText(preedit, 1)) {
									lexiImeService.resetInput();
									lexiImeService.blockedInput = true;
									lexiImeService.showToast("\u5f53\u524d\u8f93\u5165\u6846\u4e0d\u652f\u6301\u62fc\u97f3\u7ec4\u5408\uff0c\u5df2\u5207\u6362\u82f1\u6587\u8f93\u5165");
									break edit;
								}
								if (hadPreedit && preedit.length() == 0) {
									ic2.finishComposingText();
								}
								committed = true;
								// onSuccess runs only when the engine neither handled the key nor
								// committed text.
								if (!handled && commit.length() == 0 && clickHandler != null) {
									clickHandler.run();
								}
							}
						} catch (Exception e) {
							lexiImeService.resetInput();
							lexiImeService.blockedInput = true;
							lexiImeService.showToast("\u5f53\u524d\u8f93\u5165\u6846\u6682\u4e0d\u53ef\u7528\uff0c\u8bf7\u91cd\u65b0\u70b9\u51fb\u8f93\u5165\u6846");
						} finally {
							try {
								ic2.endBatchEdit();
							} catch (Throwable th) {
								FailureFactory.create(th);
							}
						}
					}
				}
				// On an engine failure, input is reset and blocked, and onSuccess still runs.
				if (ResultHolder.exceptionOf(valueResult) != null) {
					lexiImeService.resetInput();
					lexiImeService.blockedInput = true;
					if (clickHandler != null) {
						clickHandler.run();
					}
					lexiImeService.showToast("\u62fc\u97f3\u6682\u4e0d\u53ef\u7528\uff0c\u53ef\u7ee7\u7eed\u82f1\u6587\u8f93\u5165\uff0c\u70b9 EN \u91cd\u8bd5\u62fc\u97f3");
				}
				EngineState composition;
				// onDone needs a successful batch and no newer request. With flags 4 it
				// additionally needs the key handled or text committed.
				if (!(result.value instanceof FailedResult) && committed && lexiImeService.requestSeq == expectedSeq
						&& (this.flags != 4 || (composition = lexiImeService.composition).handled || composition.commit.length() != 0)) {
					ClickHandler clickHandler2 = this.onDone;
					if (clickHandler2 != null) {
						clickHandler2.run();
					}
				}
				// Queued keys are processed after every result. The keyboard is redrawn only once
				// nothing is pending.
				keyQueue.process();
				if (lexiImeService.pendingKeys == 0) {
					lexiImeService.refreshKeyboard();
				}
			}
		}
		return Done.INSTANCE;
	}

	public final LexiImeService service;
	public final int epoch;

	public final InputConnection connection;
	public final int flags;
	public final ClickHandler onSuccess;
	public final ClickHandler onDone;

	public EngineResultHandler(LexiImeService service, int epoch, InputConnection connection, int flags, ClickHandler onSuccess, ClickHandler onDone) {
		this.service = service;
		this.epoch = epoch;
		this.connection = connection;
		this.flags = flags;
		this.onSuccess = onSuccess;
		this.onDone = onDone;
	}
}
