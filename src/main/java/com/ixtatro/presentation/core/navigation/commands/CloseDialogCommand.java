/*
 * An immutable command naming the dialog to close by its tag; Lombok's build() rejects a null tag.
 */
package com.ixtatro.presentation.core.navigation.commands;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import ru.terrakok.cicerone.commands.Command;

@Value
@Builder
public class CloseDialogCommand implements Command {

    @NonNull
    String dialogTag;

}
