package com.elmetor.libnetwork.constant

//domain------------------------

const val TABLET_COMPUTER = "tabletComputer"
