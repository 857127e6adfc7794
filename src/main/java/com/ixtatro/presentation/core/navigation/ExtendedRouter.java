/*
 * Adds dialog and stack-clearing actions to the Cicerone router. Each method wraps its arguments
 * in a command object and passes it to executeCommand, which hands it on to the navigator. Dialogs
 * are addressed by a string tag, so the show, update and close calls for one dialog must use the
 * same tag.
 */
package com.ixtatro.presentation.core.navigation;

import com.ixtatro.presentation.core.dialogs.AlertDialogArguments;
import com.ixtatro.presentation.core.navigation.commands.ClearRootCommand;
import com.ixtatro.presentation.core.navigation.commands.ClearTabTopCommand;
import com.ixtatro.presentation.core.navigation.commands.CloseDialogCommand;
import com.ixtatro.presentation.core.navigation.commands.ShowDialogCommand;
import com.ixtatro.presentation.core.navigation.commands.UpdateDialogCommand;

import ru.terrakok.cicerone.Router;

public class ExtendedRouter extends Router {
    public void clearRoot() {
        executeCommand(new ClearRootCommand());
    }

    /**
     * A null tag fails inside build() with a NullPointerException from Lombok's null check, so no
     * command is executed.
     */
    public void closeDialog(final String dialogTag) {
        executeCommand(CloseDialogCommand.builder().dialogTag(dialogTag).build());
    }

    public void showDialog(final String dialogTag, final AlertDialogArguments arguments) {
        executeCommand(ShowDialogCommand.builder()
                .dialogTag(dialogTag)
                .arguments(arguments)
                .build());
    }

    /**
     * Builds a command with the same fields as showDialog; only the command class tells the two
     * apart.
     */
    public void updateDialog(final String dialogTag, final AlertDialogArguments arguments) {
        executeCommand(UpdateDialogCommand.builder()
                .dialogTag(dialogTag)
                .arguments(arguments)
                .build());
    }

    public void clearTabTop() {
        executeCommand(new ClearTabTopCommand());
    }
}
