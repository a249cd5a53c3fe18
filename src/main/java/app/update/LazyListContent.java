/*
 * Fills a lazy column's scope from captured state each time l runs, passing entries to v.h_2.n in
 * display order: a header entry and a sub-header entry come first. After them comes one of three
 * cases: a single placeholder, a single empty panel, or a top section, an optional PageItem, one
 * row per element of items and a bottom section. The constructor only stores its arguments. l
 * reads stateC and items on every call, so the case chosen follows their values at that moment.
 */
package app.update;

import app.audio.AudioPlayer;
import app.model.install.VoiceModelManager;
import app.ui.DictionaryPanels;
import app.ui.InputModeLambda;

import java.util.ArrayList;

public final class LazyListContent
implements z2.c_2
{
	public final ArrayList items;
	/**
	 * Despite the name, true adds the PageItem and makes an empty items list skip the empty panel.
	 */
	public final boolean showEmptyState;
	public final H.L_2 listState;
	public final K.Z_2 stateA;
	public final K.Z_2 stateB;
	public final K.Z_2 stateC;
	public final String title;
	public final K.Z_2 stateD;
	public final K.Z_2 stateE;
	public final K2.y_2 settings;
	public final AudioPlayer repository;
	public final z2.a_2 headerAction;
	public final VoiceModelManager launcher;
	public final z2.a_2 footerAction;
	public final K.Z_2 stateF;
	public final K.Z_2 stateG;
	public final H.W1_2 scope;
	public final String subtitle;
	/**
	 * Reaches only the row content, while every index-based piece is built over items.
	 */
	public final ArrayList sortedItems;
	public final K.Z_2 stateH;
	public final K.Z_2 stateI;
	
	public LazyListContent(ArrayList arrayList, boolean z, H.L_2 listState, K.Z_2 mutableState, K.Z_2 mutableState2, K.Z_2 mutableState3, String string, K.Z_2 mutableState4, K.Z_2 mutableState5, K2.y_2 coroutineScope, AudioPlayer audioPlayer, z2.a_2 action, VoiceModelManager liveDataRepository, z2.a_2 action2, K.Z_2 mutableState6, K.Z_2 mutableState7, H.W1_2 managedActivityResultLauncher, String string2, ArrayList arrayList2, K.Z_2 mutableState8, K.Z_2 mutableState9)
	{
		this.items = arrayList;
		this.showEmptyState = z;
		this.listState = listState;
		this.stateA = mutableState;
		this.stateB = mutableState2;
		this.stateC = mutableState3;
		this.title = string;
		this.stateD = mutableState4;
		this.stateE = mutableState5;
		this.settings = coroutineScope;
		this.repository = audioPlayer;
		this.headerAction = action;
		this.launcher = liveDataRepository;
		this.footerAction = action2;
		this.stateF = mutableState6;
		this.stateG = mutableState7;
		this.scope = managedActivityResultLauncher;
		this.subtitle = string2;
		this.sortedItems = arrayList2;
		this.stateH = mutableState8;
		this.stateI = mutableState9;
	}
	
	@Override
	public final Object l(Object object) {
		v.h_2 listScope = (v.h_2) object;
		A2.m_2.e(listScope, "$this$LazyColumn");
		H.L_2 listState = this.listState;
		ModelItemContent headerItem = new ModelItemContent(listState, 0);
		v.h_2.n(listScope, new S.d_2(-36586226, headerItem, true), 3);
		K.Z_2 stateA = this.stateA;
		K.Z_2 stateB = this.stateB;
		InputModeLambda subHeader = new InputModeLambda(stateA, stateB, listState);
		v.h_2.n(listScope, new S.d_2(-332689851, subHeader, true), 3);
		// When stateC holds true, only ListLambdas.placeholderItem follows the two leading
		// entries, and items and showEmptyState are not consulted at all.
		if ((Boolean) this.stateC.getValue()) {
			v.h_2.n(listScope, ListLambdas.placeholderItem, 3);
		} else {
			ArrayList items = this.items;
			boolean empty = items.isEmpty();
			boolean showEmptyState = this.showEmptyState;
			// The empty panel is chosen only when items is empty and showEmptyState is false. For
			// example, an empty list with showEmptyState true still takes the else path and yields
			// a top section, the PageItem, zero rows and a bottom section.
			if (empty && !showEmptyState) {
				DictionaryPanels emptyPanel = new DictionaryPanels(4, listState, stateA);
				v.h_2.n(listScope, new S.d_2(-1985159150, emptyPanel, true), 3);
			} else {
				VoiceSettingsContent topSection = new VoiceSettingsContent(0, listState, items, showEmptyState);
				v.h_2.n(listScope, new S.d_2(1643604914, topSection, true), 3);
				if (showEmptyState) {
					PageItem extraItem = new PageItem(this.title, this.stateD, this.stateE, this.settings, this.repository, this.headerAction, this.launcher, this.footerAction, this.stateF, this.stateG, this.scope, this.subtitle);
					// PageItem is passed with 2 as the last argument, where every other entry here
					// passes 3.
					v.h_2.n(listScope, new S.d_2(1528562701, extraItem, true), 2);
				}
				SemanticsLabelFunction semanticsLabelFunction = new SemanticsLabelFunction(7);
				// The item count is taken once, before the row pieces are registered, and is
				// handed to listScope.b.a together with itemParams.
				int size = items.size();
				// headerAction and settings are cast to functions.ClickHandler and
				// async.CoroutineScope2 here, so their runtime objects must be of those types
				// whenever this branch runs.
				PinyinItemContent dictionaryItemContent = new PinyinItemContent(items, this.sortedItems, stateB, (functions.ClickHandler) this.headerAction, this.stateH, this.repository, this.stateI, showEmptyState, this.stateD, this.stateE, (async.CoroutineScope2) this.settings, this.launcher, this.subtitle, this.stateG, this.stateF, this.scope);
				// All three pieces are built over the same items list, so a row index always
				// refers into items.
				v.f_2 itemParams = new v.f_2(new B.W_2(24, semanticsLabelFunction, items), new F.M_2(5, items), new S.d_2(-632812321, dictionaryItemContent, true));
				listScope.b.a(size, itemParams);
				// The bottom section reuses VoiceSettingsContent with 1 in place of the top
				// section's 0, and with the same list state, items and flag.
				VoiceSettingsContent bottomSection = new VoiceSettingsContent(1, listState, items, showEmptyState);
				v.h_2.n(listScope, new S.d_2(-1599859223, bottomSection, true), 3);
			}
		}
		return l2.o_2.a;
	}
}
