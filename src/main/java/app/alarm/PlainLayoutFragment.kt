/*
 * Inflates its layout through view binding and hands back the root. It has no click handling or
 * loading, so the layout is shown as declared.
 */
package app.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.FragmentCompleteCoursesLayoutBinding

class PlainLayoutFragment : Fragment() {
    private lateinit var binding: FragmentCompleteCoursesLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCompleteCoursesLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

}
