/*
 * Declares an empty singleton object with no members.
 */
package com.lorsaria.sdk.uikit.internal.view

object SnapSingleIconListItem
