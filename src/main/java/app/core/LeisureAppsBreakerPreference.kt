/*
 * Defines the usage-breaker preference for the leisure app category. It offers one leisure
 * category and accepts only visible, breakable app items. It keeps installed items whose related
 * package name ends in "game" or that appear in a fixed package list, sorted with the launcher
 * comparator. When the breaker is enabled, applying opens settings, commits the store and may
 * reset the breaker in the background; clicking may first show a join prompt.
 */
package app.core

import android.view.View
import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity
import kotlinx.coroutines.launch

class LeisureAppsBreakerPreference(
    val usageBreakerEnabled: Boolean,
    val breakerSettings: BreakerSettings,
    val preferences: PreferenceStore,
    val appRepository: AppRepository,
    keyEquality: KeyEquality,
    attrs: PreferenceAttributes
) : AppCategoryPreference((keyEquality as DefaultKeyEquality).scope, 1, attrs) {

    /**
     * Read only by applyBreakerSetting, which starts a breaker reset when this is true; nothing
     * here sets it back to false.
     */
    var resetPending = false
    /**
     * Built once from the inherited activity, so getCategories hands back this same single-entry
     * list on every call.
     */
    private val categories = listOf(
        AppCategory(
            activity,
            R.string.app_category_leisure,
            R.string.app_category_leisure_selection_description
        )
    )

    override val category: CategoryType = CategoryType.EDIT_LEISURE_APPS

    override fun getCategories(): List<AppCategory?> {
        return categories
    }

    /**
     * Hidden items and anything that is not an AppItem are rejected before isBreakable is read.
     */
    override fun isBreakerApplicable(item: LauncherItem): Boolean {
        return !item.isHidden && item is AppItem && item.isBreakable
    }

    /**
     * Builds a new list and leaves the input untouched; an empty input yields an empty result.
     */
    override suspend fun filterInstalledApps(items: ArrayList<LauncherItem>): List<LauncherItem> {
        val leisureItems = ArrayList<LauncherItem>()

        for (item in items) {
            val packageName = item.appItem.packageName
            // An app counts as leisure when a related package name ends in "game" or it is a known leisure app
            val isGame = (appRepository as DefaultAppRepository)
                .findRelatedPackages(packageName, PackageQuery.DEFAULT)
                .any { it.endsWith("game") }

            // Matching is exact and case-sensitive, so a package missing from this list is kept
            // only by the related-package check.
            val whitelistedApps = listOf(
                "com.instagram.android","reddit.news", "com.zhiliaoapp.musically", "anddea.youtube",
                "com.google.android.youtube", "ml.docilealligator.infinityforreddit",
                "ml.docilealligator.infinityforreddit.plus", "com.myinsta.android", "com.reddit.frontpage",
                "com.facebook.katana", "com.janedoe.reddit_sync",
                "com.android.youtube.premium", "com.instapro2.android", "com.instapro.android",
                "com.twitter.android", "cc.honista.app", "org.polymorphicshade.tubular",
                "xyz.blueskyweb.app", "com.futo.platformplayer", "com.qidian.QDReader",
                "com.ninegag.android.app", "com.bilibili.app.in", "com.xingin.xhs",
                "com.mobile.legends", "app.vger.voyager", "com.johndoe.reddit",
                "by.green.tuber", "com.dreamgames.royalkingdom",
                "com.supercell.clashroyale", "com.dts.freefireth", "eu.kanade.tachiyomi.sy",
                "com.supercell.clashofclans", "com.netease.newspike", "com.access_company.android.sh_jumpplus",
                "com.brave.browser", "com.radolyn.ayugram", "com.tumblr",
                "com.supercell.brawlstars", "jp.konami.pesam", "com.kwai.video",
                "com.gabama.monopostolite", "org.ironfoxoss.ironfox", "InfinityLoop1309.NewPipeEnhanced",
                "ai.socialapps.speakmaster", "org.mozilla.firefox",
                "eu.kanade.tachiyomi.j2k", "com.shopee.ph", "co.feeld",
                "com.vk.vkvideo", "com.super_toki.giraffe", "com.snapchat.android",
                "org.mozilla.firefox_beta", "com.shopee.th", "air.com.ubisoft.brawl.halla.platform.fighting.action.pvp",
                "com.habby.capybara", "com.ea.game.pvz2_row",
                "app.mihon", "com.plebstr.client", "com.RedNexusGamesInc.Peglin", "jp.konami.masterduel",
                "com.levelinfinite.sgameGlobal", "com.nekki.shadowfight2.paid", "com.dts.freefiremax",
                "com.loadcomplete.aichainsaw", "com.nvsgames.snap", "com.shopee.my", "com.kiwibrowser.browser",
                "mark.via.gp", "co.hinge.app", "com.vivaldi.browser", "com.alexdoe.harmonichackernews",
                "com.playstack.balatro.android",  "com.whatsapp", "com.auxbrain.egginc",
                "com.miHoYo.GenshinImpact", "ee.dustland.android.solitaire", "jp.pokemon.pokemontcgp",
                "com.habby.archero", "com.tencent.tmgp.sgame", "com.ea.gp.fifamobile", "com.devsisters.ck",
                "com.rapidfiregames.backpackbrawl", "com.GalacticSlice.OneBitAdventure",
                "com.kurogame.wutheringwaves.global", "com.hsv.freeadblockerbrowser", "com.gof.global",
                "com.activision.callofduty.shooter", "be.vrt.vrtnu", "com.grumpyrhinogames.necromerger", "com.anilab.android",
                "com.world.youcinemobile", "com.gameloft.android.ANMP.GloftA9HM", 
                "com.playstrom.hero.tower", "ai.character.app", "org.adblockplus.browser", 
                "com.Beauchamp.Messenger.external", "com.ChillyRoom.DungeonShooter", 
                "com.pronetis.ironball2", "mu.note", "com.gamestar.pianoperfect"
            )

            // Either test alone is enough; duplicate input items are kept as duplicates.
            if (isGame || whitelistedApps.contains(packageName)) leisureItems.add(item)
        }

        // Returns a freshly sorted copy rather than sorting leisureItems in place.
        return leisureItems.sortedWith(LauncherItem.COMPARATOR)
    }

    /**
     * Returns true once it has handled the enabled case itself; otherwise the superclass decides
     * the result.
     */
    override fun applyBreakerSetting(): Boolean {
        return if (usageBreakerEnabled) {
            SettingsActivity.openCategory(activity, null, null)
            settingsStore().commit()

            if (resetPending) {
                // The reset runs in the background after true is returned; without usage-stats
                // permission it does nothing and reports no error.
                coroutineScope.launch {
                    if (UsageStatsHelper.hasPermission(context)) UsageStatsHelper.resetBreaker()
                }
            }

            true
        } else {
            super.applyBreakerSetting()
        }
    }

    override fun onClick(v: View?) {
        // With no apps chosen, the enable key is stored as false before the normal click runs.
        if (breakerApps.isEmpty()) {
            PreferenceHelper.putBoolean(context, "dralalio.launcher.key.ENABLE_USAGE_BREAKER", false)
            super.onClick(v)
        } else {
            val appPreferences = (preferences as AppPreferences)
            if ((appPreferences.initiative as WellbeingInitiative).isJoined()) {
                super.onClick(v)
            } else {
                // A stored value of 0 means the prompt was never dismissed, so it is shown right
                // away.
                val dismissedTimestamp = appPreferences.sharedPreferences.getLong(
                    "dralalio.launcher.key.WELLBEING_INITIATIVE_JOIN_PROMPT_DISMISSED_TIMESTAMP", 0L)
                // Example: dismissed at 1000 ms with a delay of 500 ms, the prompt is skipped at
                // 1499 ms and shown from 1500 ms onward.
                if (dismissedTimestamp == 0L || System.currentTimeMillis() >= dismissedTimestamp + AppPreferences.PROMPT_DELAY.delayOf()) {
                    // The superclass click runs inside the coroutine after showJoinPrompt returns,
                    // so it is delayed for as long as the prompt call suspends.
                    applicationScope.launch {
                        UsageBreakerHelper.showJoinPrompt(context, v)
                        super.onClick(v)
                    }
                } else {
                    super.onClick(v)
                }
            }
        }
    }

    companion object
}
