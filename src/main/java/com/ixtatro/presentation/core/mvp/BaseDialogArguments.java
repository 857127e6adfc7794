package com.ixtatro.presentation.core.mvp;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Base of the arguments a BaseMvpDialogFragment reads back as a Serializable under
 * DIALOG_ARGUMENTS.
 */
@EqualsAndHashCode
@ToString
public class BaseDialogArguments implements Serializable {
}
