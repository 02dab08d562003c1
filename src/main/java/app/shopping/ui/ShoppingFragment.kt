package app.shopping.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rennero.xlyk.R

/**
 * The mall tab (tab 1) of the main screen, the same for every user. Only its page is here: the
 * mall's own content and jobs belong to the mall part of the app.
 */
class ShoppingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.shopping_fragment_layout, container, false)
}
