/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.elmetor.user.viewmodel

import com.elmetor.libnetwork.viewmodel.BaseViewModel

class CustomViewModel : BaseViewModel()
