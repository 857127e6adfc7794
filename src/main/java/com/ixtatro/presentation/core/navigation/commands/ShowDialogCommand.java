/*
 * An immutable command pairing a dialog tag with its arguments. Lombok's @NonNull makes build()
 * throw a NullPointerException when either field is null.
 */
package com.ixtatro.presentation.core.navigation.commands;

import com.ixtatro.presentation.core.dialogs.AlertDialogArguments;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import ru.terrakok.cicerone.commands.Command;

@Value
@Builder
public class ShowDialogCommand implements Command {
    @NonNull
    String dialogTag;

    @NonNull
    AlertDialogArguments arguments;
}
