/*
 * An empty class whose only role is to carry the BindingBuildInfo annotation.
 */
package com.gallazo.app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
