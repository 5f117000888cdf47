/*
 * A suspend lambda that takes a String query. invoke builds a fresh copy holding the query and
 * runs its body. The body logs the query, cancels the view model's previous address lookup job if
 * there is one, and launches a new AddressLookup job, which it stores back on the view model. Each
 * new query therefore replaces the earlier lookup.
 */
package ixvaren;

import app.properties.AddressLookup;
import app.properties.PropertiesSuggestedLocationViewModel;

import hj.Job;

import io.galrerio.rentals.refactor.ui.fragment.host.address.PropertySuggestedAddressFragment;

import logging.Timber;

import ii.Unit;
import mi.Continuation;
import oi.DebugMetadata;
import oi.SuspendLambda;
import ui.Function2;

@DebugMetadata(c = "io.galrerio.rentals.refactor.ui.fragment.host.address.PropertySuggestedAddressFragment$initView$2$3", f = "PropertySuggestedAddressFragment.kt", l = {}, m = "invokeSuspend")
public final class SuggestedAddressSearch extends SuspendLambda implements Function2 {
    // Set only by create; it holds the String that was passed to invoke.
    public Object query;
    public final PropertySuggestedAddressFragment fragment;

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The receiver itself is not run: create makes a copy that carries the query, and that
        // copy's body runs with Unit as its input.
        return ((SuggestedAddressSearch) (Object) create((String) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b1.d_2.M(result);
        String query = (String) this.query;
        int id = PropertySuggestedAddressFragment.ID;
        PropertiesSuggestedLocationViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        Timber.verbose("Try search " + query + " suggested address");
        Job addressFullAction = viewModel.addressFullAction;
        // Null before the first lookup has started. Otherwise the older lookup is cancelled, so it
        // does not keep running alongside the new one.
        if (addressFullAction != null) {
            addressFullAction.cancel(null);
        }
        // The job returned by fb.b_2.Y is kept in addressFullAction so that the next query can
        // cancel it.
        viewModel.addressFullAction = fb.b_2.Y(b1.g.n(viewModel), null, 0, new AddressLookup(query, viewModel, null), 3);
        return Unit.INSTANCE;
    }

    public SuggestedAddressSearch(PropertySuggestedAddressFragment fragment, Continuation<? super SuggestedAddressSearch> continuation) {
        // The arity 2 matches Function2: the query and the continuation.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each call gets its own instance, so concurrent invocations do not share the query field.
        SuggestedAddressSearch copy = new SuggestedAddressSearch(fragment, (Continuation) continuation);
        copy.query = value;
        return (Continuation<Unit>) (Continuation) copy;
    }
}
