package evaluate;

import dialog.VisibilityDialog;

/**
 * Handles the buttons of the unlock dialog when it is shown for an evaluated answer (the dialog's
 * third form); the handler decides what each action opens.
 */
public interface EvaluateAnswerHandler extends VisibilityDialog.ActionListener {
}
