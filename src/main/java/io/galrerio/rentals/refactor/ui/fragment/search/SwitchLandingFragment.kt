/*
 * Builds a scrolling landing page in Jetpack Compose inside a fragment, then hands the user's
 * choice back to the previous screen through the navigation controller. onCreateView hosts a
 * ComposeView whose content reads four values from LandingViewModel and passes them down through
 * LandingContent to the section composables. Clicks either write new values into that view model
 * (the hero and row toggles, selectLondon), share a link, or store a value under a literal key
 * with putSavedValue and pop the back stack. The back-stack handoff also runs from handleAction
 * when the view model emits TopSearchHeaderSelected, so the view model and the UI share one route
 * out of the screen.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ShareCompat
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.listeners.SwitchLandingFragmentArgs
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.core.FastOutSlowInEasing
import app.calendar.views.BaseFragment
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.karta.R
import components.Buttons
import components.SwitchLandingToolbar
import app.ui.common.TextStyles
import app.calendar.state.BaseViewModel
import app.calendar.state.ActionEvent
import app.media2.putSavedValue
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.LandingViewModel

/**
 * Each section composable is a member function rather than a top-level one, so click handlers can
 * reach landingViewModel(), navController and the fragment's resources directly.
 */
class SwitchLandingFragment : BaseFragment() {

    /**
     * super.handleAction runs first, so the base class sees every event before this screen reacts
     * to the one case it handles.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)

        // Order matters here. With fromProfile set, popBackStack() is called once before the result is stored
        // and once after it; otherwise it is called only once, after.
        if (data is LandingViewModel.LandingState.TopSearchHeaderSelected) {
            if (searchViewModelDelegate.value.fromProfile)
                navController?.popBackStack()

            // The key is a plain string literal. Whatever reads the result has to use exactly the
            // same text, because no shared constant ties the two together.
            navController?.putSavedValue("show search result switch", data.topSearchHeaderItem)
            navController?.popBackStack()
        }
    }

    /**
     * navArgs is lazy, so the arguments bundle is only read when .value is first accessed, which
     * here happens in handleAction.
     */
    private val searchViewModelDelegate = navArgs<SwitchLandingFragmentArgs>()
    /**
     * The Koin view model is resolved lazily on first access to .value. Every caller goes through
     * landingViewModel(), so all of them get the same instance.
     */
    private val viewModelProvider: Lazy<LandingViewModel> = viewModel()
    /**
     * Calling landingViewModel() here forces the lazy view model to resolve as soon as the base
     * class asks for its data sources.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf(landingViewModel())

    /**
     * This is the single accessor for the view model. The section composables and click lambdas
     * call it each time instead of caching a reference.
     */
    fun landingViewModel(): LandingViewModel = viewModelProvider.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView is returned instead of an inflated layout, so the whole screen is
        // described by the composables below.
        return ComposeView(requireContext()).apply {
            // The composition is tied to the view lifecycle, not the fragment's own lifecycle. It
            // is disposed when the view is destroyed, for example on the back stack, even while
            // the fragment instance lives on.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // The four .value reads happen inside the content lambda, so new view-model values
                // only reach the sections when this lambda runs again.
                LandingContent(
                    availabilityState = landingViewModel().switchAvailabilityImage.value,
                    priceState = landingViewModel().switchPriceImage.value,
                    isHeroTransformed = landingViewModel().heroTransformed.value,
                    carouselImages = landingViewModel().carouselImages.value
                )
            }
        }
    }

    @Composable
    fun LandingContent(
        availabilityState: LandingViewModel.ImageState,
        priceState: LandingViewModel.ImageState,
        isHeroTransformed: Boolean,
        carouselImages: List<LandingViewModel.CarouselImage>
    ) {
        // The scroll state is remembered so that the See-how button can drive the same scroll
        // position the Column uses.
        val scrollState = rememberScrollState()
        // animateScrollTo is a suspend call, so the click handler needs a scope bound to this
        // composition to launch it.
        val coroutineScope = rememberCoroutineScope()
        // The hero is one dp taller than the screen height in dp. For example, an 800dp-tall
        // screen gives heroHeight 801.
        val heroHeight = LocalConfiguration.current.screenHeightDp + 1

        // verticalScroll comes before background and fillMaxSize in the chain, so the gray fill
        // and size apply to the scrolled content rather than to the viewport.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .background(color = colorResource(id = R.color.colorGraySuperLight))
                .fillMaxSize()
        ) {
            // Sections are emitted top to bottom in this order. The See-how scroll target assumes
            // HeroSection is first, because it measures its offset from the top of the Column.
            HeroSection(
                onUserClicked = { navController?.popBackStack() },
                onCopyLinkClicked = ::shareUrl,
                onSeeHowClicked = {
                    // scrolls past the hero, whose height is given in dp
                    coroutineScope.launch {
                        // On an 800dp screen with density 2.75, heroHeight 801 gives 801 × 2.75 =
                        // 2202.75, truncated to 2202 px. The hero box is 16dp taller than that, so
                        // after the scroll its rounded 16dp bottom strip stays visible at the top.
                        scrollState.animateScrollTo((heroHeight * resources.displayMetrics.density).toInt())
                    }
                },
                height = heroHeight
            )
            TryItSection()
            SwitchHeroSection(
                isHeroTransformed = isHeroTransformed,
            )
            // Fixed gap between the animated hero card and the benefits section. It is independent
            // of the hero's own size calculations.
            Spacer(Modifier.height(32.dp))
            SwitchStateSection(
                availabilityState = availabilityState,
                priceState = priceState,
            )
            ImageCarousel(carouselImages)
            HostSection(
                onHostMoreClicked = ::showBecomeHost
            )
        }
    }

    @Composable
    fun HeroSection(
        onUserClicked: () -> Unit = {},
        onCopyLinkClicked: () -> Unit = {},
        onSeeHowClicked: () -> Unit = {},
        height: Int
    ) {
        // The extra 16dp holds the rounded gray strip at the bottom. With height 801, the box is
        // 817dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height((height + 16).dp)
        ) {
            // Crop fills the whole box and trims the drawable's overflow instead of letterboxing
            // it.
            Image(
                painter = painterResource(id = R.drawable.hero_switch),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // Children stack from the bottom up: the header text, then the button, then the
            // rounded strip at the very bottom of the box.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 172dp bottom padding holds the header well above the See-how button, since
                // the column packs its children toward the bottom edge.
                Text(
                    text = stringResource(R.string.switch_landing_header),
                    modifier = Modifier.padding(bottom = 172.dp),
                    style = TextStyles.boldText().copy(
                        color = colorResource(R.color.colorWhite),
                        fontSize = 40.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 50.sp
                    )
                )

                Buttons.SecondaryButton(
                    Modifier.padding(bottom = 20.dp),
                    stringResource(R.string.switch_landing_see_how),
                    { onSeeHowClicked() }
                )

                // This gray strip has the same color as the page background and only its top
                // corners rounded. It makes the content below look like a sheet overlapping the
                // hero image.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                        .clip(
                            RoundedCornerShape(
                                topStart = 16.dp,
                                topEnd = 16.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp
                            )
                        )
                        .background(colorResource(R.color.colorGraySuperLight))
                )
            }

            // The toolbar is emitted last in the Box, so it draws above the image and the text
            // column. It receives the back and share callbacks unchanged.
            SwitchLandingToolbar(onUserClicked, onCopyLinkClicked)
        }
    }

    @Composable
    fun SwitchHeroSection(isHeroTransformed: Boolean) {
        // The view-model flag is turned into a float that eases between 0 and 1 over 800 ms. Every
        // size, gap and alpha below is derived from this one animated value.
        val animatedRotation: Float by animateFloatAsState(
            targetValue = if (isHeroTransformed) 1f else 0f,
            animationSpec = tween(durationMillis = 800, easing = FastOutSlowInEasing)
        )

        // Width in dp of each half image. On a 360dp screen this is (360 − 80 − 32) / 2 = 124,
        // using integer division.
        val maxSize = (LocalConfiguration.current.screenWidthDp - 80 - 32) / 2
        // The height is scaled from maxSize in whole dp by integer math. With maxSize 124: 124 ×
        // 321 = 39804, and 39804 / 272 = 146.
        val currentSize = maxSize * 321 / 272
        // This is the space left beside the two halves. On a 360dp screen it is 360 − 248 = 112,
        // which is the starting width of the gap between them.
        val maxHeight = LocalConfiguration.current.screenWidthDp - maxSize * 2

        // the four price icons fade in one after another, each over a quarter of the animation
        val firstAlpha = if (animatedRotation < 0.25f) animatedRotation * 4 else 1f
        // The second icon ramps over 0.25 to 0.5. At animatedRotation 0.4 it is (0.4 − 0.25) × 4 =
        // 0.6, and at exactly 0.5 it reaches (0.25) × 4 = 1.
        val secondAlpha = if (animatedRotation < 0.25f) 0f
        else if (animatedRotation > 0.5f) 1f
        else (animatedRotation - 0.25f) * 4
        // The third icon ramps over 0.5 to 0.75. At 0.6 its alpha is 0.4, while the first two
        // icons are already fully opaque.
        val thirdAlpha = if (animatedRotation < 0.5f) 0f
        else if (animatedRotation > 0.75f) 1f
        else (animatedRotation - 0.5f) * 4
        // The fourth icon has no upper clamp because animatedRotation ends at 1, where (1 − 0.75)
        // × 4 is exactly 1.
        val fourthAlpha = if (animatedRotation < 0.75f) 0f else (animatedRotation - 0.75f) * 4

        // The outer Box overlaps two layers: the card with the text, icons and button, and a
        // second Box holding the two halves. The second layer draws last, so it sits on top.
        Box {
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth()
            ) {
                // The white bordered card appears only after the animation passes halfway, and it
                // disappears again at the same point when the toggle is switched back off.
                if (animatedRotation > 0.5f) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height((currentSize + 342).dp)
                            .background(
                                color = colorResource(R.color.colorWhite),
                                shape = RoundedCornerShape(24.dp)
                            )
                            .border(
                                border = BorderStroke(1.dp, colorResource(R.color.colorSwitchBorder)),
                                shape = RoundedCornerShape(24.dp)
                            )
                    )
                }

                Column(modifier = Modifier.fillMaxWidth()) {
                    Row(
                        modifier = Modifier
                            .padding(start = 24.dp, top = 24.dp)
                            .height(36.dp),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // The drawable follows the target flag, not the animated value, so the
                        // toggle art switches instantly while the halves and icons are still
                        // animating.
                        Image(
                            painter = painterResource(
                                id = if (isHeroTransformed)
                                    R.drawable.ic_switch_toggle_on
                                else R.drawable.ic_switch_toggle_off
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxHeight()
                                .clickable {
                                    // The flag is read back from the view model at click time, not
                                    // from the isHeroTransformed parameter. A click therefore
                                    // flips the latest stored value.
                                    val heroTransformed = landingViewModel().heroTransformed
                                    heroTransformed.value = !heroTransformed.value
                                }
                        )

                        Text(
                            text = stringResource(R.string.search_switch_info),
                            modifier = Modifier.padding(start = 16.dp, bottom = 5.dp),
                            style = TextStyles.boldText().copy(
                                color = colorResource(R.color.colorBlack),
                                fontSize = 20.sp
                            )
                        )

                        Text(
                            text = stringResource(R.string.main_text_hero_switch),
                            modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
                            style = TextStyles.mediumText().copy(
                                color = colorResource(id = R.color.colorGreyDark),
                                fontSize = 14.sp
                            )
                        )
                    }

                    // This reserves vertical room for the overlapping half images: currentSize
                    // plus 24dp. With currentSize 146 that is 170dp.
                    Spacer(Modifier.height((currentSize + 24).dp))

                    // All four icons are always laid out, whatever their alpha, so the card's
                    // height does not change as they fade in.
                    Image(
                        painter = painterResource(id = R.drawable.ic_switch_price1),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                            .fillMaxWidth()
                            .height(18.dp),
                        alpha = firstAlpha
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_switch_price2),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                            .fillMaxWidth()
                            .height(24.dp),
                        alpha = secondAlpha
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_switch_price3),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                            .fillMaxWidth()
                            .height(28.dp),
                        alpha = thirdAlpha
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_switch_price4),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                            .fillMaxWidth()
                            .height(28.dp),
                        alpha = fourthAlpha
                    )

                    // The label is upper-cased here. The same string is shown as-is in
                    // TryItSection's link, which calls the same selectLondon().
                    Buttons.PrimaryButton(
                        Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
                        stringResource(R.string.switch_landing_try_it_live).uppercase(),
                        { landingViewModel().selectLondon() }
                    )

                    Spacer(Modifier.height(24.dp))
                }
            }

            // The 84dp top padding places the halves just below the 24dp-padded, 36dp-tall toggle
            // row in the first layer.
            Box(
                modifier = Modifier
                    .padding(top = 84.dp)
                    .fillMaxWidth()
            ) {
                // The Row is centered, so the two halves stay symmetric while the spacer between
                // them shrinks.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(currentSize.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.switch_apart1),
                        contentDescription = "",
                        modifier = Modifier
                            .height(currentSize.dp)
                            .width(maxSize.dp)
                    )

                    // the gap between the two halves closes as the animation runs
                    Spacer(Modifier.width(((1 - animatedRotation) * (maxHeight - 32) + 32).dp))

                    Image(
                        painter = painterResource(id = R.drawable.switch_apart2),
                        contentDescription = "",
                        modifier = Modifier
                            .height(currentSize.dp)
                            .width(maxSize.dp)
                    )
                }
            }
        }
    }

    @Composable
    fun SwitchStateSection(
        availabilityState: LandingViewModel.ImageState,
        priceState: LandingViewModel.ImageState
    ) {
        // Both rows are emitted directly into this Column, so each row's images, toggle and texts
        // are stacked and centered here.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorResource(id = R.color.colorGraySuperLight)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(56.dp))

            Text(
                text = stringResource(R.string.switch_landing_benefits_header),
                style = TextStyles.boldText().copy(
                    color = colorResource(R.color.colorGrayFontMain2),
                    fontSize = 18.sp
                )
            )

            Spacer(Modifier.height(48.dp))

            AvailabilityRow(
                availabilityState
            )

            Spacer(Modifier.height(56.dp))

            PriceRow(
                priceState
            )

            Spacer(Modifier.height(48.dp))
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun ImageCarousel(
        items: List<LandingViewModel.CarouselImage>
    ) {
        // The page count is given as a lambda over items.size, so the pager follows the size of
        // the list passed in on each composition.
        val current = rememberPagerState(pageCount = { items.size })

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorResource(id = R.color.colorGraySuperLight)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(Modifier.height(40.dp))

            Text(
                text = stringResource(R.string.switch_landing_how_header),
                style = TextStyles.boldText().copy(
                    color = colorResource(R.color.colorGrayFontMain2),
                    fontSize = 18.sp
                )
            )

            Box(Modifier.height(32.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colorResource(id = R.color.colorSwitchAccentBlue)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(40.dp))

                // aspectRatio is width divided by height. On a 360dp screen the box is 328dp wide
                // and 328 / 1.0123457 ≈ 324dp tall.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .aspectRatio(1.0123457f)
                        .clip(RoundedCornerShape(16.dp))
                        .background(colorResource(R.color.colorWhite))
                ) {
                    // One page per carousel item, each showing its image. The caption below
                    // uses the titleRes of the current page.
                    HorizontalPager(
                        state = current
                    ) { page ->
                        Image(
                            painter = rememberAsyncImagePainter(items[page].image),
                            contentDescription = "",
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }

                Spacer(Modifier.height(32.dp))

                // page indicator
                Row(
                    modifier = Modifier.height(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
                ) {
                    // There is one dot per item. The dot whose index equals currentPage is white,
                    // and all the others use the inactive color.
                    for (index in 0 until items.size) {
                        // currentPage is read during composition, so the dots and the caption
                        // update as the user swipes.
                        val dotColor = if (current.currentPage == index)
                            colorResource(R.color.colorWhite)
                        else colorResource(R.color.colorSwitchPagerInactive)
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(dotColor)
                                .size(8.dp)
                        )
                    }
                }

                Spacer(Modifier.height(32.dp))

                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .height(56.dp)
                        .fillMaxWidth()
                        .background(
                            color = colorResource(R.color.colorSwitchInfoShadow),
                            shape = RoundedCornerShape(8.dp)
                        )
                ) {
                    Text(
                        text = stringResource(items[current.currentPage].titleRes),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp),
                        textAlign = TextAlign.Center,
                        style = TextStyles.mediumText().copy(
                            color = colorResource(id = R.color.colorWhite),
                            fontSize = 16.sp
                        )
                    )
                }

                Spacer(Modifier.height(32.dp))
            }

            Spacer(Modifier.height(24.dp))
        }
    }

    @Composable
    fun HostSection(onHostMoreClicked: () -> Unit = {}) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorResource(id = R.color.colorGraySuperLight))
        ) {
            // At 328dp wide, this ratio makes the box about 779dp tall. clip rounds the corners of
            // both the cropped photo and the overlay drawn on top of it.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                    .fillMaxWidth()
                    .aspectRatio(0.42105263f)
                    .clip(RoundedCornerShape(16.dp))
            ) {
                Image(
                    painter = painterResource(id = R.drawable.switch_image_host),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )

                // fillMaxSize with bottom arrangement pushes the logo, header and blue card to the
                // bottom of the photo box.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_karta_big),
                        contentDescription = "",
                        modifier = Modifier.padding(bottom = 35.dp)
                    )

                    Text(
                        text = stringResource(R.string.switch_landing_host_header),
                        modifier = Modifier
                            .padding(bottom = 10.dp)
                            .height(164.dp),
                        textAlign = TextAlign.Center,
                        style = TextStyles.boldText().copy(
                            color = colorResource(R.color.colorWhite),
                            fontSize = 28.sp
                        )
                    )

                    // This card is also sized by aspect ratio. Its height follows the full width
                    // of the photo box, 328 / 1.1756272 ≈ 279dp at that width.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.1756272f)
                            .clip(RoundedCornerShape(16.dp))
                            .background(colorResource(R.color.colorSwitchAccentBlue))
                    ) {
                        Column(
                            modifier = Modifier.align(Alignment.Center),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The base style takes its font size from a dimension resource,
                            // turning its dp value into sp. The copy below then changes the color
                            // to white and adds line height.
                            val hostTextStyle = TextStyle(
                                color = colorResource(R.color.colorGrayFontMain),
                                fontSize = dimensionResource(R.dimen.text_size_normal).value.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = TextStyles.intertightFamily
                            )
                            Text(
                                text = stringResource(R.string.switch_landing_host_text),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, end = 16.dp),
                                textAlign = TextAlign.Center,
                                style = hostTextStyle.copy(
                                    color = colorResource(R.color.colorWhite),
                                    lineHeight = 21.sp
                                )
                            )

                            // The whole 185 × 48dp pill is the click target, not just its label.
                            // Clicking it calls the showBecomeHost callback passed in from
                            // LandingContent.
                            Box(
                                modifier = Modifier
                                    .padding(top = 32.dp)
                                    .width(185.dp)
                                    .height(48.dp)
                                    .background(
                                        color = colorResource(R.color.colorSwitchInfoShadow),
                                        shape = RoundedCornerShape(69.dp)
                                    )
                                    .clickable { onHostMoreClicked() }
                            ) {
                                // The label is 160dp wide, aligned to the start, with centered
                                // text. The arrow is aligned to the end with 16dp padding, so the
                                // two sit side by side in the 185dp pill.
                                Text(
                                    text = stringResource(R.string.switch_landing_host_button),
                                    modifier = Modifier
                                        .align(Alignment.CenterStart)
                                        .width(160.dp),
                                    style = TextStyles.boldText().copy(
                                        color = colorResource(R.color.colorWhite),
                                        fontSize = 16.sp,
                                        textAlign = TextAlign.Center
                                    )
                                )

                                Image(
                                    painter = painterResource(id = R.drawable.ic_next_switch_host),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .padding(end = 16.dp)
                                )
                            }
                        }
                    }
                }
            }

            Spacer(Modifier.height(32.dp))
        }
    }

    @Composable
    fun TryItSection() {
        // Five strings are stacked to read as one sentence, with the third set in a green pill
        // between the second and fourth.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorResource(id = R.color.colorGraySuperLight)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.switch_landing_try_it1),
                textAlign = TextAlign.Center,
                style = TextStyles.largeMediumText().copy(lineHeight = 28.sp)
            )

            Text(
                modifier = Modifier.padding(top = 2.dp),
                text = stringResource(R.string.switch_landing_try_it2),
                style = TextStyles.largeMediumText()
            )

            Row(modifier = Modifier.padding(top = 1.dp)) {
                // The modifier order matters here. clip comes before background, so the green fill
                // is rounded. padding comes after background, so the 12dp inset widens the pill
                // around the text instead of shrinking the colored area.
                Box(
                    modifier = Modifier
                        .height(32.dp)
                        .clip(RoundedCornerShape(50.dp))
                        .background(colorResource(R.color.colorSwitchAccentGreen))
                        .padding(start = 12.dp, end = 12.dp)
                ) {
                    Text(
                        modifier = Modifier.padding(top = 2.dp),
                        text = stringResource(R.string.switch_landing_try_it3),
                        style = TextStyles.largeMediumText().copy(
                            color = colorResource(R.color.colorWhite)
                        )
                    )
                }

                Text(
                    modifier = Modifier.padding(start = 6.dp, top = 2.dp),
                    text = stringResource(R.string.switch_landing_try_it4),
                    style = TextStyles.largeMediumText()
                )
            }

            Text(
                text = stringResource(R.string.switch_landing_try_it5),
                style = TextStyles.largeMediumText()
            )

            Spacer(Modifier.height(20.dp))

            // Same action as the PrimaryButton in SwitchHeroSection: both call selectLondon().
            Box(
                modifier = Modifier
                    .height(48.dp)
                    .clickable { landingViewModel().selectLondon() }
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(start = 16.dp, end = 16.dp),
                    text = stringResource(R.string.switch_landing_try_it_live),
                    textAlign = TextAlign.Center,
                    style = TextStyles.mediumText().copy(
                        color = colorResource(R.color.colorHostMapButton),
                        fontSize = 18.sp,
                        textDecoration = TextDecoration.Underline
                    )
                )
            }

            Spacer(Modifier.height(32.dp))
        }
    }

    /**
     * This is the host counterpart of the search-result handoff. It stores true under the literal
     * key and pops only once, with no fromProfile check.
     */
    private fun showBecomeHost() {
        // Same pattern as the search result: the value true is stored under a literal key, then
        // popBackStack() is called.
        navController?.putSavedValue("show become host", true)
        navController?.popBackStack()
    }

    private fun shareUrl() {
        // The text/plain type is set first, then the text and chooser are added once the message
        // is built.
        val wrapper = ShareCompat.IntentBuilder(requireActivity()).apply {
            setType("text/plain")
        }

        val context = requireContext()
        val url = context.getString(R.string.url)
        // The link is the url string, a slash, then the toolbar string lowercased with Kotlin's
        // locale-independent lowercase(). A url U and a toolbar string ABC give U/abc. That link
        // then fills the search_switch_share format.
        val shareBody = context.getString(
            R.string.search_switch_share,
            "$url/${context.getString(R.string.switch_landing_toolbar).lowercase()}"
        )
        // startChooser lets the user pick the target app. This fragment gets no result back from
        // the share.
        wrapper.setText(shareBody).startChooser()
    }

    /**
     * A square image loaded from priceState.image, a toggle that swaps state and image, then a
     * header and details text. Everything is emitted into the caller's Column, so the elements
     * stack there.
     */
    @Composable
    fun PriceRow(
        priceState: LandingViewModel.ImageState
    ) {
        // The spinner drawable is started here and passed to Coil as the placeholder, so it spins
        // in the image's place until priceState.image loads. progressRotation is set only in this
        // row, not in AvailabilityRow.
        val spinner = CircularProgressDrawable(LocalContext.current).apply {
            strokeWidth = 5f
            centerRadius = 30f
            progressRotation = 0.25f
            start()
        }
        // The request is rebuilt from priceState.image whenever this composable runs. A new URL
        // from the toggle therefore triggers a new load, with the spinner shown again meanwhile.
        val painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .apply(block = fun ImageRequest.Builder.() {
                    placeholder(spinner)
                })
                .data(priceState.image)
                .build()
        )

        // aspectRatio(1f) keeps the image square at the full width minus 32dp of padding, for
        // example 328 × 328dp on a 360dp screen.
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp
                )
                .fillMaxWidth()
                .aspectRatio(1f)
        )

        Spacer(modifier = Modifier
            .height(36.dp))

        // The toggle drawable follows priceState.selected, which is the value passed down from
        // LandingContent.
        Image(
            painter = painterResource(
                id = if (priceState.selected)
                    R.drawable.ic_switch_toggle_on
                else R.drawable.ic_switch_toggle_off
            ),
            contentDescription = "",
            modifier = Modifier
                .clickable {
                    // Reads the view model's current state, not the priceState parameter, so the
                    // flip starts from the latest value even before recomposition. selected and the
                    // image URL are always replaced together, with the URL taken from the
                    // repository for the new value.
                    val viewModel = landingViewModel()
                    // The new selected value is the inverse of the stored one. A false value
                    // becomes true and gets the repository's image for true.
                    val isHome = !viewModel.switchPriceImage.value.selected
                    viewModel.switchPriceImage.value = LandingViewModel.ImageState(
                        isHome,
                        viewModel.searchRepository.getSwitchPriceImage(isHome)
                    )
                }
        )

        Spacer(modifier = Modifier
            .height(36.dp))

        Text(
            text = stringResource(R.string.switch_landing_price_header),
            style = TextStyles.boldText().copy(
                color = colorResource(R.color.colorGrayFontMain2),
                fontSize = 18.sp
            )
        )

        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.switch_landing_price_details),
            textAlign = TextAlign.Center,
            style = TextStyles.mediumText().copy(
                color = colorResource(R.color.colorGrayFontMain2),
                lineHeight = 21.sp
            )
        )
    }

    @Composable
    fun AvailabilityRow(
        availabilityState: LandingViewModel.ImageState
    ) {
        // This spinner works like the one in PriceRow but omits progressRotation. It serves only
        // as the loading placeholder for availabilityState.image.
        val spinner = CircularProgressDrawable(LocalContext.current).apply {
            strokeWidth = 5f
            centerRadius = 30f
            start()
        }
        // Here data is set before apply, while PriceRow sets it after. Both calls act on the same
        // builder, so the order does not change the built request.
        val painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(availabilityState.image)
                .apply(block = fun ImageRequest.Builder.() {
                    placeholder(spinner)
                })
                .build()
        )

        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp
                )
                .fillMaxWidth()
                .aspectRatio(1f)
        )

        Spacer(modifier = Modifier.height(36.dp))
        // This is the availability toggle, with the same on and off drawables as PriceRow, chosen
        // by availabilityState.selected.
        Image(
            painter = painterResource(
                id = if (availabilityState.selected)
                    R.drawable.ic_switch_toggle_on
                else R.drawable.ic_switch_toggle_off
            ),
            contentDescription = "",
            modifier = Modifier.clickable {
                // The state is read from the view model at click time rather than from the
                // parameter, so repeated quick taps each flip the latest stored value.
                val viewModel = landingViewModel()
                val isHome = !viewModel.switchAvailabilityImage.value.selected
                // selected and the image URL are replaced together in one new ImageState, with the
                // URL taken from the repository for the flipped value, so the two cannot get out
                // of step.
                viewModel.switchAvailabilityImage.value = LandingViewModel.ImageState(
                    isHome,
                    viewModel.searchRepository.getSwitchAvailabilityImage(isHome)
                )
            })

        Spacer(modifier = Modifier
            .height(36.dp))

        Text(
            text = stringResource(R.string.switch_landing_availability_header),
            style = TextStyles.boldText().copy(
                color = colorResource(R.color.colorGrayFontMain2),
                fontSize = 18.sp
            )
        )

        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.switch_landing_availability_details),
            textAlign = TextAlign.Center,
            style = TextStyles.mediumText().copy(
                color = colorResource(R.color.colorGrayFontMain2),
                lineHeight = 21.sp
            )
        )
    }
}
