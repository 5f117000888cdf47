/*
 * Inflates the beds section layout unattached and binds its five required children into a
 * BedsSectionBinding. Each child is looked up in a fixed order, and id is moved forward just
 * before each lookup. The binding is built only when every lookup succeeds; otherwise the first
 * missing child decides the error that is thrown.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BedsSectionBinding
import androidx.viewbinding.ViewBindings
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.DropDownBeds

object BedsSectionBinder : (LayoutInflater, ViewGroup) -> BedsSectionBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): BedsSectionBinding {
      val view = inflater.inflate(R.layout.adapter_apartment_details_section_beds2023, group, false)
      // id of the view being looked up, reported when it is missing
      var id = R.id.disclaimer
      val disclaimer = ViewBindings.findChildViewById(view, R.id.disclaimer) as TextView?
      if (disclaimer != null) {
          id = R.id.drop_down
          val dropDown = ViewBindings.findChildViewById(view, R.id.drop_down) as DropDownBeds?
          if (dropDown != null) {
              id = R.id.edit_beds_section
              val editBedsSection = ViewBindings.findChildViewById(view, R.id.edit_beds_section) as Button?
              if (editBedsSection != null) {
                  id = R.id.section_list
                  val sectionList = ViewBindings.findChildViewById(view, R.id.section_list) as RecyclerView?
                  if (sectionList != null) {
                      id = R.id.section_title
                      val sectionTitle = ViewBindings.findChildViewById(view, R.id.section_title) as TextView?
                      if (sectionTitle != null) {
                          // All five children exist here; the root cast throws ClassCastException
                          // if the layout root is not a ConstraintLayout.
                          return BedsSectionBinding(view as ConstraintLayout, disclaimer, dropDown, editBedsSection, sectionList, sectionTitle)
                      }
                  }
              }
          }
      }
      // Reached only after some lookup returned null, and id then names that child. For example,
      // if disclaimer is found but drop_down is missing, the message reports drop_down.
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
