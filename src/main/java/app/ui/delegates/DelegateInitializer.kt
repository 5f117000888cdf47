package app.ui.delegates

object DelegateInitializer : (jd.b_2<*, *>) -> Unit {
  /**
   * Each holder gets a new GalleryPhotoBinder, never a shared instance.
   */
  override fun invoke(holder: jd.b_2<*, *>) {
    holder.r(GalleryPhotoBinder(holder))
  }
}
