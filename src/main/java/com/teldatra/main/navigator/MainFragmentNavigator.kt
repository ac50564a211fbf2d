package com.teldatra.main.navigator

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The fragment navigator of MainActivity's nav host. Added before the graph is set, it takes the
 * graph's `<fragment>` destinations in place of the host's default one; each page becomes the
 * host's primary navigation fragment, which back press and the Home tab read.
 */
@Navigator.Name("fragment")
class MainFragmentNavigator(
    context: Context,
    manager: FragmentManager,
    containerId: Int
) : FragmentNavigator(context, manager, containerId)
