/*
 * Inflates its layout through view binding and returns the root. No listeners or data are
 * attached, so only the layout's static content shows.
 */
package app.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.FragmentIncompleteCoursesLayoutBinding

class BindingFragment : Fragment() {
    private lateinit var binding: FragmentIncompleteCoursesLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentIncompleteCoursesLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }
}
