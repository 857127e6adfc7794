/*
 * Has the same fields and null checks as ShowDialogCommand. As a separate class, it lets a
 * navigator tell an update from a show.
 */
package com.ixtatro.presentation.core.navigation.commands;

import com.ixtatro.presentation.core.dialogs.AlertDialogArguments;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import ru.terrakok.cicerone.commands.Command;

@Value
@Builder
public class UpdateDialogCommand implements Command {

    @NonNull
    String dialogTag;

    @NonNull
    AlertDialogArguments arguments;

}
