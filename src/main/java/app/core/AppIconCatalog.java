/*
 * Builds four lookup tables keyed by Android package name when the class is first initialized:
 * drawable ids for packages that have their own icon, a wider drawable table that adds variant
 * packages reusing those drawables, display labels, and ARGB icon colours. A single static
 * initializer fills one local PackageMap per table, mostly two entries per MapPairs call, then
 * assigns that map's copy() to the matching public static final field. The extended table starts
 * from putAll(iconsByPackage), so iconsByPackage has to be assigned before it. The Integer locals
 * declared while filling the direct table are reused so that variant keys point at the same
 * drawable. Apart from that putAll, nothing here reads the tables back; other code reaches them
 * through the four fields.
 */
package app.core;

import dralalio.launcher.R;

/**
 * The class is abstract and has only static members, so it is used through the class name alone.
 * Java runs the static initializer once, when the class is first initialized, and each final field
 * is assigned exactly once inside it. Code in another class that reads any of the fields therefore
 * gets tables that are already fully built.
 */
public abstract class AppIconCatalog {

    /**
     * Drawable resource id for each package that has a drawable of its own. Its entries are the
     * ones written into the local map direct, including those whose id passes through an Integer
     * local such as dominosIcon. It is also the starting content of extendedIconsByPackage.
     */
    public static final PackageMap iconsByPackage;
    /**
     * Holds every entry of iconsByPackage plus keys for related packages: suffixed builds,
     * country-coded editions and other clients that point at one of the same drawables. Only this
     * table has those extra keys; iconsByPackage does not contain them, so the two tables give
     * different coverage for the same lookup string.
     */
    public static final PackageMap extendedIconsByPackage;
    /**
     * Display string for each package. The same PackageMap type carries String values here and
     * Integer values in the other three tables, so nothing in this class ties a table to one value
     * type. Keys that were added only to the extended icon table have no entry here.
     */
    public static final PackageMap labelsByPackage;
    /**
     * ARGB colour for each package, stored as a signed int. A colour with a full 0xFF alpha byte
     * comes out negative in Java: 0xFF000000 is 4278190080 as an unsigned number, which is above
     * Integer.MAX_VALUE, so it is written as 4278190080 - 4294967296 = -16777216. That is the
     * value the local black holds below.
     */
    public static final PackageMap colorsByPackage;

    static {
        // Icon drawable per package name.
        PackageMap direct = new PackageMap();
        // MapPairs.putPair takes its arguments as value, map, key, value, key, with the map
        // second. Read by position, the first drawable goes with ai.muditalabs and the second
        // drawable with the key that follows it, so each statement in this list carries two
        // package entries.
        MapPairs.putPair(R.drawable.ic_ip_app_ai_muditalabs, direct, "ai.muditalabs",
                R.drawable.ic_ip_app_ai_perplexity_app_android, "ai.perplexity.app.android");
        // Calls pair packages purely by list position, so the two keys in one call need not be
        // related. Inserting a package in sorted position means either re-pairing the calls that
        // follow it or adding it alone with put, as some entries further down do.
        MapPairs.putPair(R.drawable.ic_ip_app_ai_x_grok, direct, "ai.x.grok",
                R.drawable.ic_ip_app_aleksei_azarov_able, "dev.example.able");
        MapPairs.putPair(R.drawable.ic_ip_app_android_apps_wellbeing, direct,
                "android.apps.wellbeing", R.drawable.ic_ip_app_app_alextran_immich, "app.example.immich");
        MapPairs.putPair(R.drawable.ic_ip_app_app_mihon, direct, "app.mihon",
                R.drawable.ic_ip_app_app_morphe_manager, "app.morphe.manager");
        MapPairs.putPair(R.drawable.ic_ip_app_au_com_shiftyjelly_pocketcasts, direct,
                "au.com.shiftyjelly.pocketcasts", R.drawable.ic_ip_app_dralalio_launcher, "dralalio.launcher");
        MapPairs.putPair(R.drawable.ic_ip_app_br_com_brainweb_ifood, direct, "br.com.brainweb.ifood",
                R.drawable.ic_ip_app_canvasm_myo2, "canvasm.myo2");
        MapPairs.putPair(R.drawable.ic_ip_app_cc_forestapp, direct, "cc.forestapp",
                R.drawable.ic_ip_app_ch_protonmail_android, "ch.protonmail.android");
        MapPairs.putPair(R.drawable.ic_ip_app_ch_protonvpn_android, direct, "ch.protonvpn.android",
                R.drawable.ic_ip_app_ch_threema_app, "ch.threema.app");
        MapPairs.putPair(R.drawable.ic_ip_app_cn_wps_moffice_eng, direct, "cn.wps.moffice_eng",
                R.drawable.ic_ip_app_co_hinge_app, "co.hinge.app");
        MapPairs.putPair(R.drawable.ic_ip_app_co_mona_android, direct, "co.mona.android",
                R.drawable.ic_ip_app_co_uk_getmondo, "co.uk.getmondo");
        // dominosIcon is held in a local because the same drawable is given again to dozens of
        // keys in the extended table. Every named Integer local in this block has such later uses.
        // Pointing a local at another drawable therefore changes the direct entry and all its
        // variants together.
        Integer dominosIcon = R.drawable.ic_ip_app_com_dominos;
        // putBoxedPair takes the map first, then the first key, that key's Integer local, and then
        // a drawable and key written the same way as in putPair. It appears where the first value
        // of the pair already sits in a local; the second half of the pair keeps a literal R
        // field.
        MapPairs.putBoxedPair(direct, "com.Dominos", dominosIcon,
                R.drawable.ic_ip_app_com_hoyoverse_hkrpgoversea, "com.HoYoverse.hkrpgoversea");
        MapPairs.putPair(R.drawable.ic_ip_app_com_slack, direct, "com.Slack",
                R.drawable.ic_ip_app_com_splitwise_splitwisemobile, "com.Splitwise.SplitwiseMobile");
        MapPairs.putPair(R.drawable.ic_ip_app_com_activision_callofduty_shooter, direct,
                "com.activision.callofduty.shooter", R.drawable.ic_ip_app_com_adobe_lrmobile, "com.adobe.lrmobile");
        MapPairs.putPair(R.drawable.ic_ip_app_com_adobe_reader, direct, "com.adobe.reader",
                R.drawable.ic_ip_app_com_adobe_scan_android, "com.adobe.scan.android");
        MapPairs.putPair(R.drawable.ic_ip_app_com_airbnb_android, direct, "com.airbnb.android",
                R.drawable.ic_ip_app_com_alibaba_aliexpresshd, "com.alibaba.aliexpresshd");
        MapPairs.putPair(R.drawable.ic_ip_app_com_alltrails_alltrails, direct,
                "com.alltrails.alltrails", R.drawable.ic_ip_app_com_alphainventor_filemanager,
                "com.alphainventor.filemanager");
        MapPairs.putPair(R.drawable.ic_ip_app_com_amazon_avod_thirdpartyclient, direct,
                "com.amazon.avod.thirdpartyclient", R.drawable.ic_ip_app_com_amazon_dee_app, "com.amazon.dee.app");
        MapPairs.putPair(R.drawable.ic_ip_app_com_amazon_kindle, direct, "com.amazon.kindle",
                R.drawable.ic_ip_app_com_amazon_mshop_android_shopping, "com.amazon.mShop.android.shopping");
        // Added alone with put, so the pairing of the calls around it stays unchanged. The entry
        // after it is also added by itself, with its drawable held in amexIcon so that the value
        // can be reused.
        direct.put("com.amazon.mp3", R.drawable.ic_ip_app_com_amazon_mp3);
        // amexIcon later feeds thirty-four extended keys. Most are acctsvcs keys with country-code
        // suffixes; a few sit under unrelated prefixes and still share this one drawable.
        Integer amexIcon = R.drawable.ic_ip_app_com_americanexpress_android_acctsvcs_us;
        direct.put("com.americanexpress.android.acctsvcs.us", amexIcon);
        // The two keys sit under com.example.rif, while their drawable ids are spelled after
        // another package string. Only the key decides which package the entry matches; the
        // drawable name plays no part in the lookup.
        MapPairs.putPair(R.drawable.ic_ip_app_com_andrewshu_android_reddit, direct,
                "com.example.rif.reddit", R.drawable.ic_ip_app_com_andrewshu_android_redditdonation,
                "com.example.rif.redditdonation");
        // Added by a plain put; with chromeIcon declared right after it, the next entry could not
        // join a putPair without its value coming from the local.
        direct.put("com.android.camera", R.drawable.ic_ip_app_com_android_camera);
        // chromeIcon is reused in the extended table for four other browser packages. Because they
        // use the local rather than their own R field, they always show the same drawable as
        // com.android.chrome.
        Integer chromeIcon = R.drawable.ic_ip_app_com_android_chrome;
        direct.put("com.android.chrome", chromeIcon);
        MapPairs.putPair(R.drawable.ic_ip_app_com_android_deskclock, direct, "com.android.deskclock",
                R.drawable.ic_ip_app_com_android_egg, "com.android.egg");
        MapPairs.putPair(R.drawable.ic_ip_app_com_android_mms, direct, "com.android.mms",
                R.drawable.ic_ip_app_com_android_soundrecorder, "com.android.soundrecorder");
        // simToolkitIcon is the drawable later given to thirty extended keys, com.android.stk2
        // among them. All of them share the com.android.stk icon, whatever their prefix.
        Integer simToolkitIcon = R.drawable.ic_ip_app_com_android_stk;
        MapPairs.putBoxedPair(direct, "com.android.stk", simToolkitIcon,
                R.drawable.ic_ip_app_com_android_thememanager, "com.android.thememanager");
        // Keys in this list are kept in ascending string order, with capitals sorting before lower
        // case. Order has no effect on what a key maps to; it only makes a missing or doubled key
        // easier to see.
        MapPairs.putPair(R.drawable.ic_ip_app_com_android_vending, direct, "com.android.vending",
                R.drawable.ic_ip_app_com_anthropic_claude, "com.anthropic.claude");
        MapPairs.putPair(R.drawable.ic_ip_app_com_app_tgtg, direct, "com.app.tgtg",
                R.drawable.ic_ip_app_com_apple_android_music, "com.apple.android.music");
        MapPairs.putPair(R.drawable.ic_ip_app_com_apple_atve_androidtv_appletv, direct,
                "com.apple.atve.androidtv.appletv", R.drawable.ic_ip_app_com_application_zomato,
                "com.application.zomato");
        MapPairs.putPair(R.drawable.ic_ip_app_com_application_zomato_district, direct,
                "com.application.zomato.district", R.drawable.ic_ip_app_com_ashwhale_sepush_eskom,
                "com.ashwhale.sepush.eskom");
        MapPairs.putPair(R.drawable.ic_ip_app_com_aspiro_tidal, direct, "com.aspiro.tidal",
                R.drawable.ic_ip_app_com_atlassian_android_jira_core, "com.atlassian.android.jira.core");
        MapPairs.putPair(R.drawable.ic_ip_app_com_audible_application, direct,
                "com.audible.application", R.drawable.ic_ip_app_com_authy_authy, "com.authy.authy");
        MapPairs.putPair(R.drawable.ic_ip_app_com_autonavi_minimap, direct, "com.autonavi.minimap",
                R.drawable.ic_ip_app_com_azure_authenticator, "com.azure.authenticator");
        MapPairs.putPair(R.drawable.ic_ip_app_com_backdrops_wallpapers, direct,
                "com.backdrops.wallpapers", R.drawable.ic_ip_app_com_bambuna_podcastaddict, "com.bambuna.podcastaddict");
        MapPairs.putPair(R.drawable.ic_ip_app_com_bandcamp_android, direct, "com.bandcamp.android",
                R.drawable.ic_ip_app_com_beemdevelopment_aegis, "com.beemdevelopment.aegis");
        MapPairs.putPair(R.drawable.ic_ip_app_com_beeper_android, direct, "com.beeper.android",
                R.drawable.ic_ip_app_com_beeper_chat, "com.beeper.chat");
        direct.put("com.bereal.ft", R.drawable.ic_ip_app_com_bereal_ft);
        // bilibiliIcon later covers five extended keys. The last of them goes in through a
        // putBoxedPair whose second half belongs to a browser beta build with its own R drawable.
        Integer bilibiliIcon = R.drawable.ic_ip_app_com_bilibili_app_in;
        direct.put("com.bilibili.app.in", bilibiliIcon);
        MapPairs.putPair(R.drawable.ic_ip_app_com_binance_dev, direct, "com.binance.dev",
                R.drawable.ic_ip_app_com_blizzard_messenger, "com.blizzard.messenger");
        MapPairs.putPair(R.drawable.ic_ip_app_com_block_juggle, direct, "com.block.juggle",
                R.drawable.ic_ip_app_com_booking, "com.booking");
        MapPairs.putPair(R.drawable.ic_ip_app_com_brave_browser, direct, "com.brave.browser",
                R.drawable.ic_ip_app_com_bt_bms, "com.bt.bms");
        MapPairs.putPair(R.drawable.ic_ip_app_com_bumble_app, direct, "com.bumble.app",
                R.drawable.ic_ip_app_com_canva_editor, "com.canva.editor");
        MapPairs.putPair(R.drawable.ic_ip_app_com_chase_sig_android, direct, "com.chase.sig.android",
                R.drawable.ic_ip_app_com_chess, "com.chess");
        MapPairs.putPair(R.drawable.ic_ip_app_com_chrome_beta, direct, "com.chrome.beta",
                R.drawable.ic_ip_app_com_citymapper_app_release, "com.citymapper.app.release");
        MapPairs.putPair(R.drawable.ic_ip_app_com_cloudflare_onedotonedotonedotone, direct,
                "com.cloudflare.onedotonedotonedotone", R.drawable.ic_ip_app_com_coinbase_android,
                "com.coinbase.android");
        MapPairs.putPair(R.drawable.ic_ip_app_com_coloros_alarmclock, direct,
                "com.coloros.alarmclock", R.drawable.ic_ip_app_com_coloros_calculator, "com.coloros.calculator");
        MapPairs.putPair(R.drawable.ic_ip_app_com_coloros_compass2, direct, "com.coloros.compass2",
                R.drawable.ic_ip_app_com_coloros_filemanager, "com.coloros.filemanager");
        MapPairs.putPair(R.drawable.ic_ip_app_com_coloros_gallery3d, direct, "com.coloros.gallery3d",
                R.drawable.ic_ip_app_com_coloros_phonemanager, "com.coloros.phonemanager");
        MapPairs.putPair(R.drawable.ic_ip_app_com_coloros_video, direct, "com.coloros.video",
                R.drawable.ic_ip_app_com_coloros_weather2, "com.coloros.weather2");
        MapPairs.putPair(R.drawable.ic_ip_app_com_costco_app_android, direct,
                "com.costco.app.android", R.drawable.ic_ip_app_com_crunchyroll_crunchyroid,
                "com.crunchyroll.crunchyroid");
        MapPairs.putPair(R.drawable.ic_ip_app_com_csam_icici_bank_imobile, direct,
                "com.csam.icici.bank.imobile", R.drawable.ic_ip_app_com_dd_doordash, "com.dd.doordash");
        MapPairs.putPair(R.drawable.ic_ip_app_com_deepl_mobiletranslator, direct,
                "com.deepl.mobiletranslator", R.drawable.ic_ip_app_com_deepseek_chat, "com.deepseek.chat");
        MapPairs.putPair(R.drawable.ic_ip_app_com_devhd_feedly, direct, "com.devhd.feedly",
                R.drawable.ic_ip_app_com_digibites_accubattery, "com.digibites.accubattery");
        direct.put("com.digilocker.android", R.drawable.ic_ip_app_com_digilocker_android);
        // discordIcon is reused for four extended keys: three through put and one as the first
        // half of a putBoxedPair whose second half starts a different group.
        Integer discordIcon = R.drawable.ic_ip_app_com_discord;
        direct.put("com.discord", discordIcon);
        MapPairs.putPair(R.drawable.ic_ip_app_com_disney_disneyplus, direct, "com.disney.disneyplus",
                R.drawable.ic_ip_app_com_disney_starplus, "com.disney.starplus");
        MapPairs.putPair(R.drawable.ic_ip_app_com_dreamplug_androidapp, direct,
                "com.dreamplug.androidapp", R.drawable.ic_ip_app_com_dropbox_android, "com.dropbox.android");
        MapPairs.putPair(R.drawable.ic_ip_app_com_duckduckgo_mobile_android, direct,
                "com.duckduckgo.mobile.android", R.drawable.ic_ip_app_com_duokan_phone_remotecontroller,
                "com.duokan.phone.remotecontroller");
        MapPairs.putPair(R.drawable.ic_ip_app_com_duolingo, direct, "com.duolingo",
                R.drawable.ic_ip_app_com_duosecurity_duomobile, "com.duosecurity.duomobile");
        MapPairs.putPair(R.drawable.ic_ip_app_com_ebay_kleinanzeigen, direct,
                "com.ebay.kleinanzeigen", R.drawable.ic_ip_app_com_ebay_mobile, "com.ebay.mobile");
        MapPairs.putPair(R.drawable.ic_ip_app_com_ecosia_android, direct, "com.ecosia.android",
                R.drawable.ic_ip_app_com_eg_android_alipaygphone, "com.eg.android.AlipayGphone");
        direct.put("com.einnovation.temu", R.drawable.ic_ip_app_com_einnovation_temu);
        // burgerKingIcon backs more than fifty extended keys, many of them carrying a country code
        // or country name in the package string. All of them resolve to this single drawable.
        Integer burgerKingIcon = R.drawable.ic_ip_app_com_emn8_mobilem8_nativeapp_bk;
        direct.put("com.emn8.mobilem8.nativeapp.bk", burgerKingIcon);
        MapPairs.putPair(R.drawable.ic_ip_app_com_endel_endel, direct, "com.endel.endel",
                R.drawable.ic_ip_app_com_epicgames_fortnite, "com.epicgames.fortnite");
        MapPairs.putPair(R.drawable.ic_ip_app_com_espn_score_center, direct, "com.espn.score_center",
                R.drawable.ic_ip_app_com_etsy_android, "com.etsy.android");
        MapPairs.putPair(R.drawable.ic_ip_app_com_evernote, direct, "com.evernote",
                R.drawable.ic_ip_app_com_facebook_katana, "com.facebook.katana");
        MapPairs.putPair(R.drawable.ic_ip_app_com_facebook_lite, direct, "com.facebook.lite",
                R.drawable.ic_ip_app_com_facebook_mlite, "com.facebook.mlite");
        MapPairs.putPair(R.drawable.ic_ip_app_com_facebook_orca, direct, "com.facebook.orca",
                R.drawable.ic_ip_app_com_finalwire_aida64, "com.finalwire.aida64");
        MapPairs.putPair(R.drawable.ic_ip_app_com_fitbit_fitbitmobile, direct,
                "com.fitbit.FitbitMobile", R.drawable.ic_ip_app_com_flightradar24free, "com.flightradar24free");
        MapPairs.putPair(R.drawable.ic_ip_app_com_flipkart_android, direct, "com.flipkart.android",
                R.drawable.ic_ip_app_com_fluidtouch_noteshelf2, "com.fluidtouch.noteshelf2");
        MapPairs.putPair(R.drawable.ic_ip_app_com_flyersoft_moonreaderp, direct,
                "com.flyersoft.moonreaderp", R.drawable.ic_ip_app_com_fsck_k9, "com.fsck.k9");
        // This drawable id comes from a different prefix set than its neighbours, so the ids in
        // this table are not all of the ic_ip_app_ form. Only the key string ties the entry to a
        // package.
        MapPairs.putPair(R.drawable.ic_ip_act_clicks, direct, "com.fxtec.clicksexperience",
                R.drawable.ic_ip_app_com_gallery20, "com.gallery20");
        MapPairs.putPair(R.drawable.ic_ip_app_com_garmin_android_apps_connectmobile, direct,
                "com.garmin.android.apps.connectmobile", R.drawable.ic_ip_app_com_github_android, "com.github.android");
        MapPairs.putPair(R.drawable.ic_ip_app_com_globe_gcash_android, direct,
                "com.globe.gcash.android", R.drawable.ic_ip_app_com_goodreads, "com.goodreads");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_googlecamera, direct,
                "com.google.android.GoogleCamera", R.drawable.ic_ip_app_com_google_android_apps_adm,
                "com.google.android.apps.adm");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_authenticator2, direct,
                "com.google.android.apps.authenticator2", R.drawable.ic_ip_app_com_google_android_apps_bard,
                "com.google.android.apps.bard");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_betterbug, direct,
                "com.google.android.apps.betterbug", R.drawable.ic_ip_app_com_google_android_apps_books,
                "com.google.android.apps.books");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_chromecast_app, direct,
                "com.google.android.apps.chromecast.app", R.drawable.ic_ip_app_com_google_android_apps_classroom,
                "com.google.android.apps.classroom");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_credentialmanager, direct,
                "com.google.android.apps.credentialmanager", R.drawable.ic_ip_app_com_google_android_apps_docs,
                "com.google.android.apps.docs");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_docs_editors_docs, direct,
                "com.google.android.apps.docs.editors.docs",
                R.drawable.ic_ip_app_com_google_android_apps_docs_editors_sheets,
                "com.google.android.apps.docs.editors.sheets");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_docs_editors_slides, direct,
                "com.google.android.apps.docs.editors.slides", R.drawable.ic_ip_app_com_google_android_apps_dynamite,
                "com.google.android.apps.dynamite");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_fitness, direct,
                "com.google.android.apps.fitness", R.drawable.ic_ip_app_com_google_android_apps_googleassistant,
                "com.google.android.apps.googleassistant");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_googlevoice, direct,
                "com.google.android.apps.googlevoice", R.drawable.ic_ip_app_com_google_android_apps_kids_familylink,
                "com.google.android.apps.kids.familylink");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_labs_language_tailwind, direct,
                "com.google.android.apps.labs.language.tailwind",
                R.drawable.ic_ip_app_com_google_android_apps_magazines, "com.google.android.apps.magazines");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_maps, direct,
                "com.google.android.apps.maps", R.drawable.ic_ip_app_com_google_android_apps_messaging,
                "com.google.android.apps.messaging");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_nbu_files, direct,
                "com.google.android.apps.nbu.files", R.drawable.ic_ip_app_com_google_android_apps_nbu_paisa_user,
                "com.google.android.apps.nbu.paisa.user");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_paidtasks, direct,
                "com.google.android.apps.paidtasks", R.drawable.ic_ip_app_com_google_android_apps_photos,
                "com.google.android.apps.photos");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_photos_scanner, direct,
                "com.google.android.apps.photos.scanner", R.drawable.ic_ip_app_com_google_android_apps_photosgo,
                "com.google.android.apps.photosgo");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_pixel_agent, direct,
                "com.google.android.apps.pixel.agent",
                R.drawable.ic_ip_app_com_google_android_apps_pixel_creativeassistant,
                "com.google.android.apps.pixel.creativeassistant");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_pixel_health, direct,
                "com.google.android.apps.pixel.health", R.drawable.ic_ip_app_com_google_android_apps_pixel_nowplaying,
                "com.google.android.apps.pixel.nowplaying");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_playconsole, direct,
                "com.google.android.apps.playconsole", R.drawable.ic_ip_app_com_google_android_apps_podcasts,
                "com.google.android.apps.podcasts");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_recorder, direct,
                "com.google.android.apps.recorder", R.drawable.ic_ip_app_com_google_android_apps_safetyhub,
                "com.google.android.apps.safetyhub");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_subscriptions_red, direct,
                "com.google.android.apps.subscriptions.red", R.drawable.ic_ip_app_com_google_android_apps_tachyon,
                "com.google.android.apps.tachyon");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_tasks, direct,
                "com.google.android.apps.tasks", R.drawable.ic_ip_app_com_google_android_apps_translate,
                "com.google.android.apps.translate");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_walletnfcrel, direct,
                "com.google.android.apps.walletnfcrel", R.drawable.ic_ip_app_com_google_android_apps_wallpaper,
                "com.google.android.apps.wallpaper");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_wear_companion, direct,
                "com.google.android.apps.wear.companion",
                R.drawable.ic_ip_app_com_google_android_apps_wearables_maestro_companion,
                "com.google.android.apps.wearables.maestro.companion");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_weather, direct,
                "com.google.android.apps.weather", R.drawable.ic_ip_app_com_google_android_apps_youtube_creator,
                "com.google.android.apps.youtube.creator");
        // youtubeMusicIcon is shared in the extended table with eight keys: patched and alternate
        // builds plus a .pwa key. The last of them is added by a putBoxedPair.
        Integer youtubeMusicIcon = R.drawable.ic_ip_app_com_google_android_apps_youtube_music;
        MapPairs.putBoxedPair(direct, "com.google.android.apps.youtube.music", youtubeMusicIcon,
                R.drawable.ic_ip_app_com_google_android_calculator, "com.google.android.calculator");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_calendar, direct,
                "com.google.android.calendar", R.drawable.ic_ip_app_com_google_android_contacts,
                "com.google.android.contacts");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_deskclock, direct,
                "com.google.android.deskclock", R.drawable.ic_ip_app_com_google_android_dialer,
                "com.google.android.dialer");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_gm, direct, "com.google.android.gm",
                R.drawable.ic_ip_app_com_google_android_googlequicksearchbox, "com.google.android.googlequicksearchbox");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_inputmethod_latin, direct,
                "com.google.android.inputmethod.latin", R.drawable.ic_ip_app_com_google_android_keep,
                "com.google.android.keep");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_play_games, direct,
                "com.google.android.play.games", R.drawable.ic_ip_app_com_google_android_videos,
                "com.google.android.videos");
        // youtubeIcon goes to thirteen extended keys, each added with a plain put. Patched builds,
        // their managers and alternate clients all get this drawable.
        Integer youtubeIcon = R.drawable.ic_ip_app_com_google_android_youtube;
        MapPairs.putBoxedPair(direct, "com.google.android.youtube", youtubeIcon,
                R.drawable.ic_ip_app_com_google_ar_lens, "com.google.ar.lens");
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_earth, direct, "com.google.earth",
                R.drawable.ic_ip_app_com_govee_home, "com.govee.home");
        MapPairs.putPair(R.drawable.ic_ip_app_com_grabtaxi_passenger, direct,
                "com.grabtaxi.passenger", R.drawable.ic_ip_app_com_grindrapp_android, "com.grindrapp.android");
        direct.put("com.grofers.customerapp", R.drawable.ic_ip_app_com_grofers_customerapp);
        // grubhubIcon is reused for nineteen extended keys, most of them under package prefixes
        // other than com.grubhub. The drawable is therefore shared across unrelated prefixes, not
        // just across builds of one package.
        Integer grubhubIcon = R.drawable.ic_ip_app_com_grubhub_android;
        direct.put("com.grubhub.android", grubhubIcon);
        // hboIcon later covers four extended keys, only one of which starts with com.hbo.
        Integer hboIcon = R.drawable.ic_ip_app_com_hbo_hbonow;
        MapPairs.putBoxedPair(direct, "com.hbo.hbonow", hboIcon,
                R.drawable.ic_ip_app_com_hdfcbank_android_now, "com.hdfcbank.android.now");
        MapPairs.putPair(R.drawable.ic_ip_app_com_hevy, direct, "com.hevy",
                R.drawable.ic_ip_app_com_heytap_browser, "com.heytap.browser");
        MapPairs.putPair(R.drawable.ic_ip_app_com_hp_android_printservice, direct,
                "com.hp.android.printservice", R.drawable.ic_ip_app_com_hp_printercontrol, "com.hp.printercontrol");
        MapPairs.putPair(R.drawable.ic_ip_app_com_huawei_health, direct, "com.huawei.health",
                R.drawable.ic_ip_app_com_hulu_plus, "com.hulu.plus");
        MapPairs.putPair(R.drawable.ic_ip_app_com_ichi2_anki, direct, "com.ichi2.anki",
                R.drawable.ic_ip_app_com_ideashower_readitlater_pro, "com.ideashower.readitlater.pro");
        MapPairs.putPair(R.drawable.ic_ip_app_com_imdb_mobile, direct, "com.imdb.mobile",
                R.drawable.ic_ip_app_com_indeed_android_jobsearch, "com.indeed.android.jobsearch");
        // ingIcon backs sixteen extended keys, several of them spelled with country codes at the
        // front or the end of the package string.
        Integer ingIcon = R.drawable.ic_ip_app_com_ing_mobile;
        direct.put("com.ing.mobile", ingIcon);
        // ikeaIcon is reused for thirty-seven extended keys. The last of them goes in through
        // putBoxedPair together with the first key of the next group.
        Integer ikeaIcon = R.drawable.ic_ip_app_com_ingka_ikea_app;
        direct.put("com.ingka.ikea.app", ikeaIcon);
        MapPairs.putPair(R.drawable.ic_ip_app_com_instagram_android, direct, "com.instagram.android",
                R.drawable.ic_ip_app_com_instagram_barcelona, "com.instagram.barcelona");
        MapPairs.putPair(R.drawable.ic_ip_app_com_instagram_basel, direct, "com.instagram.basel",
                R.drawable.ic_ip_app_com_instructure_candroid, "com.instructure.candroid");
        MapPairs.putPair(R.drawable.ic_ip_app_com_intsig_camscanner, direct, "com.intsig.camscanner",
                R.drawable.ic_ip_app_com_jingdong_app_mall, "com.jingdong.app.mall");
        MapPairs.putPair(R.drawable.ic_ip_app_com_jio_media_ondemand, direct,
                "com.jio.media.ondemand", R.drawable.ic_ip_app_com_jio_myjio, "com.jio.myjio");
        MapPairs.putPair(R.drawable.ic_ip_app_com_kagi_search, direct, "com.kagi.search",
                R.drawable.ic_ip_app_com_kakao_talk, "com.kakao.talk");
        direct.put("com.kayak.android", R.drawable.ic_ip_app_com_kayak_android);
        // kfcIcon is reused more than any other local: fifty-eight extended keys, the last one
        // through putBoxedPair.
        Integer kfcIcon = R.drawable.ic_ip_app_com_kfc_us_mobile;
        direct.put("com.kfc.us.mobile", kfcIcon);
        MapPairs.putPair(R.drawable.ic_ip_app_com_kittysplit, direct, "com.kittysplit",
                R.drawable.ic_ip_app_com_kiwibrowser_browser, "com.kiwibrowser.browser");
        MapPairs.putPair(R.drawable.ic_ip_app_com_konylabs_capitalone, direct,
                "com.konylabs.capitalone", R.drawable.ic_ip_app_com_lastpass_lpandroid, "com.lastpass.lpandroid");
        MapPairs.putPair(R.drawable.ic_ip_app_com_laurencedawson_reddit_sync, direct,
                "com.example.sync.reddit_sync", R.drawable.ic_ip_app_com_laurencedawson_reddit_sync_pro,
                "com.example.sync.reddit_sync.pro");
        MapPairs.putPair(R.drawable.ic_ip_app_com_lazada_android, direct, "com.lazada.android",
                R.drawable.ic_ip_app_com_lemon_lvoverseas, "com.lemon.lvoverseas");
        MapPairs.putPair(R.drawable.ic_ip_app_com_letterboxd_letterboxd, direct,
                "com.letterboxd.letterboxd", R.drawable.ic_ip_app_com_lgeha_nuts, "com.lgeha.nuts");
        MapPairs.putPair(R.drawable.ic_ip_app_com_lidl_eci_lidlplus, direct, "com.lidl.eci.lidlplus",
                R.drawable.ic_ip_app_com_life360_android_safetymapd, "com.life360.android.safetymapd");
        MapPairs.putPair(R.drawable.ic_ip_app_com_linkedin_android, direct, "com.linkedin.android",
                R.drawable.ic_ip_app_com_looker_droidify, "com.example.droidify");
        direct.put("com.example.audioplayer", R.drawable.ic_ip_app_com_maxmpz_audioplayer);
        // mcdonaldsIcon goes to forty-three extended keys, the last one paired through
        // putBoxedPair with a key that takes a different base drawable.
        Integer mcdonaldsIcon = R.drawable.ic_ip_app_com_mcdonalds_mobileapp;
        direct.put("com.mcdonalds.mobileapp", mcdonaldsIcon);
        MapPairs.putPair(R.drawable.ic_ip_app_com_medium_reader, direct, "com.medium.reader",
                R.drawable.ic_ip_app_com_meesho_supply, "com.meesho.supply");
        MapPairs.putPair(R.drawable.ic_ip_app_com_mercadolibre, direct, "com.mercadolibre",
                R.drawable.ic_ip_app_com_mi_android_globalfileexplorer, "com.mi.android.globalFileexplorer");
        MapPairs.putPair(R.drawable.ic_ip_app_com_mi_android_globalminusscreen, direct,
                "com.mi.android.globalminusscreen", R.drawable.ic_ip_app_com_mihoyo_genshinimpact,
                "com.miHoYo.GenshinImpact");
        MapPairs.putPair(R.drawable.ic_ip_app_com_microblink_photomath, direct,
                "com.microblink.photomath", R.drawable.ic_ip_app_com_microsoft_appmanager, "com.microsoft.appmanager");
        MapPairs.putPair(R.drawable.ic_ip_app_com_microsoft_bing, direct, "com.microsoft.bing",
                R.drawable.ic_ip_app_com_microsoft_copilot, "com.microsoft.copilot");
        MapPairs.putPair(R.drawable.ic_ip_app_com_microsoft_emmx, direct, "com.microsoft.emmx",
                R.drawable.ic_ip_app_com_microsoft_office_excel, "com.microsoft.office.excel");
        MapPairs.putPair(R.drawable.ic_ip_app_com_microsoft_office_officehubrow, direct,
                "com.microsoft.office.officehubrow", R.drawable.ic_ip_app_com_microsoft_office_officelens,
                "com.microsoft.office.officelens");
        MapPairs.putPair(R.drawable.ic_ip_app_com_microsoft_office_onenote, direct,
                "com.microsoft.office.onenote", R.drawable.ic_ip_app_com_microsoft_office_outlook,
                "com.microsoft.office.outlook");
        MapPairs.putPair(R.drawable.ic_ip_app_com_microsoft_office_powerpoint, direct,
                "com.microsoft.office.powerpoint", R.drawable.ic_ip_app_com_microsoft_office_word,
                "com.microsoft.office.word");
        MapPairs.putPair(R.drawable.ic_ip_app_com_microsoft_skydrive, direct,
                "com.microsoft.skydrive", R.drawable.ic_ip_app_com_microsoft_teams, "com.microsoft.teams");
        MapPairs.putPair(R.drawable.ic_ip_app_com_microsoft_todos, direct, "com.microsoft.todos",
                R.drawable.ic_ip_app_com_microsoft_windowsintune_companyportal,
                "com.microsoft.windowsintune.companyportal");
        MapPairs.putPair(R.drawable.ic_ip_app_com_microsoft_xboxone_smartglass, direct,
                "com.microsoft.xboxone.smartglass", R.drawable.ic_ip_app_com_mihoyo_hoyolab, "com.mihoyo.hoyolab");
        MapPairs.putPair(R.drawable.ic_ip_app_com_miui_calculator, direct, "com.miui.calculator",
                R.drawable.ic_ip_app_com_miui_compass, "com.miui.compass");
        MapPairs.putPair(R.drawable.ic_ip_app_com_miui_gallery, direct, "com.miui.gallery",
                R.drawable.ic_ip_app_com_miui_miservice, "com.miui.miservice");
        MapPairs.putPair(R.drawable.ic_ip_app_com_miui_notes, direct, "com.miui.notes",
                R.drawable.ic_ip_app_com_miui_player, "com.miui.player");
        MapPairs.putPair(R.drawable.ic_ip_app_com_miui_securitycenter, direct,
                "com.miui.securitycenter", R.drawable.ic_ip_app_com_miui_videoplayer, "com.miui.videoplayer");
        MapPairs.putPair(R.drawable.ic_ip_app_com_miui_weather2, direct, "com.miui.weather2",
                R.drawable.ic_ip_app_com_mixplorer, "com.mixplorer");
        MapPairs.putPair(R.drawable.ic_ip_app_com_mobile_legends, direct, "com.mobile.legends",
                R.drawable.ic_ip_app_com_modhaus_cosmo, "com.modhaus.cosmo");
        MapPairs.putPair(R.drawable.ic_ip_app_com_mojang_minecraftpe, direct,
                "com.mojang.minecraftpe", R.drawable.ic_ip_app_com_motorola_audiorecorder, "com.motorola.audiorecorder");
        MapPairs.putPair(R.drawable.ic_ip_app_com_motorola_camera3, direct, "com.motorola.camera3",
                R.drawable.ic_ip_app_com_motorola_camera5, "com.motorola.camera5");
        MapPairs.putPair(R.drawable.ic_ip_app_com_motorola_gamemode, direct, "com.motorola.gamemode",
                R.drawable.ic_ip_app_com_motorola_genie, "com.motorola.genie");
        MapPairs.putPair(R.drawable.ic_ip_app_com_motorola_moto, direct, "com.motorola.moto",
                R.drawable.ic_ip_app_com_motorola_motodisplay, "com.motorola.motodisplay");
        MapPairs.putPair(R.drawable.ic_ip_app_com_motorola_securityhub, direct,
                "com.motorola.securityhub", R.drawable.ic_ip_app_com_motorola_tag, "com.motorola.tag");
        MapPairs.putPair(R.drawable.ic_ip_app_com_mventus_selfcare_activity, direct,
                "com.mventus.selfcare.activity", R.drawable.ic_ip_app_com_mxtech_videoplayer_ad,
                "com.mxtech.videoplayer.ad");
        MapPairs.putPair(R.drawable.ic_ip_app_com_myairtelapp, direct, "com.myairtelapp",
                R.drawable.ic_ip_app_com_myfitnesspal_android, "com.myfitnesspal.android");
        MapPairs.putPair(R.drawable.ic_ip_app_com_myklarnamobile, direct, "com.myklarnamobile",
                R.drawable.ic_ip_app_com_myntra_android, "com.myntra.android");
        MapPairs.putPair(R.drawable.ic_ip_app_com_naver_linewebtoon, direct, "com.naver.linewebtoon",
                R.drawable.ic_ip_app_com_neowiz_android_bugs, "com.neowiz.android.bugs");
        MapPairs.putPair(R.drawable.ic_ip_app_com_netflix_mediaclient, direct,
                "com.netflix.mediaclient", R.drawable.ic_ip_app_com_nextbillion_groww, "com.nextbillion.groww");
        MapPairs.putPair(R.drawable.ic_ip_app_com_nextcloud_client, direct, "com.nextcloud.client",
                R.drawable.ic_ip_app_com_nhn_android_search, "com.nhn.android.search");
        direct.put("com.nianticlabs.monsterhunter", R.drawable.ic_ip_app_com_nianticlabs_monsterhunter);
        // pokemonGoIcon is reused for thirteen extended keys whose package prefixes differ widely.
        // The shared drawable is chosen by the local, not by anything in the key.
        Integer pokemonGoIcon = R.drawable.ic_ip_app_com_nianticlabs_pokemongo;
        direct.put("com.nianticlabs.pokemongo", pokemonGoIcon);
        MapPairs.putPair(R.drawable.ic_ip_app_com_nianticproject_ingress, direct,
                "com.nianticproject.ingress", R.drawable.ic_ip_app_com_niksoftware_snapseed, "com.niksoftware.snapseed");
        MapPairs.putPair(R.drawable.ic_ip_app_com_ninegag_android_app, direct,
                "com.ninegag.android.app", R.drawable.ic_ip_app_com_nintendo_znca, "com.nintendo.znca");
        MapPairs.putPair(R.drawable.ic_ip_app_com_noctuasoftware_stellarium_free, direct,
                "com.noctuasoftware.stellarium_free", R.drawable.ic_ip_app_com_nordvpn_android, "com.nordvpn.android");
        MapPairs.putPair(R.drawable.ic_ip_app_com_nothing_camera, direct, "com.nothing.camera",
                R.drawable.ic_ip_app_com_nothing_smartcenter, "com.nothing.smartcenter");
        MapPairs.putPair(R.drawable.ic_ip_app_com_nu_production, direct, "com.nu.production",
                R.drawable.ic_ip_app_com_nytimes_android, "com.nytimes.android");
        MapPairs.putPair(R.drawable.ic_ip_app_com_oceanwing_soundcore, direct,
                "com.oceanwing.soundcore", R.drawable.ic_ip_app_com_oculus_twilight, "com.oculus.twilight");
        MapPairs.putPair(R.drawable.ic_ip_app_com_okta_android_auth, direct, "com.okta.android.auth",
                R.drawable.ic_ip_app_com_olacabs_customer, "com.olacabs.customer");
        MapPairs.putPair(R.drawable.ic_ip_app_com_onepassword_android, direct,
                "com.onepassword.android", R.drawable.ic_ip_app_com_oneplus_calculator, "com.oneplus.calculator");
        MapPairs.putPair(R.drawable.ic_ip_app_com_oneplus_deskclock, direct, "com.oneplus.deskclock",
                R.drawable.ic_ip_app_com_oneplus_filemanager, "com.oneplus.filemanager");
        MapPairs.putPair(R.drawable.ic_ip_app_com_oneplus_gallery, direct, "com.oneplus.gallery",
                R.drawable.ic_ip_app_com_oneplus_mms, "com.oneplus.mms");
        MapPairs.putPair(R.drawable.ic_ip_app_com_oneplus_note, direct, "com.oneplus.note",
                R.drawable.ic_ip_app_com_openai_chatgpt, "com.openai.chatgpt");
        // operaIcon covers six extended keys, every one of them under com.opera.
        Integer operaIcon = R.drawable.ic_ip_app_com_opera_browser;
        MapPairs.putBoxedPair(direct, "com.opera.browser", operaIcon, R.drawable.ic_ip_app_com_opera_gx,
                "com.opera.gx");
        MapPairs.putPair(R.drawable.ic_ip_app_com_oplus_games, direct, "com.oplus.games",
                R.drawable.ic_ip_app_com_ovelin_guitartuna, "com.ovelin.guitartuna");
        direct.put("com.overdrive.mobile.android.libby", R.drawable.ic_ip_app_com_overdrive_mobile_android_libby);
        // papaJohnsIcon is reused for eighteen extended keys, the last through putBoxedPair.
        Integer papaJohnsIcon = R.drawable.ic_ip_app_com_papajohns_android;
        direct.put("com.papajohns.android", papaJohnsIcon);
        MapPairs.putPair(R.drawable.ic_ip_app_com_patreon_android, direct, "com.patreon.android",
                R.drawable.ic_ip_app_com_paypal_android_p2pmobile, "com.paypal.android.p2pmobile");
        MapPairs.putPair(R.drawable.ic_ip_app_com_philips_lighting_hue2, direct,
                "com.philips.lighting.hue2", R.drawable.ic_ip_app_com_phonepe_app, "com.phonepe.app");
        MapPairs.putPair(R.drawable.ic_ip_app_com_picsart_studio, direct, "com.picsart.studio",
                R.drawable.ic_ip_app_com_pinterest, "com.pinterest");
        MapPairs.putPair(R.drawable.ic_ip_app_com_playstack_balatro_android, direct,
                "com.playstack.balatro.android", R.drawable.ic_ip_app_com_plexapp_android, "com.plexapp.android");
        MapPairs.putPair(R.drawable.ic_ip_app_com_pluxeegroup_consumers_global, direct,
                "com.pluxeegroup.consumers.global", R.drawable.ic_ip_app_com_qwant_liberty, "com.qwant.liberty");
        MapPairs.putPair(R.drawable.ic_ip_app_com_rapido_passenger, direct, "com.rapido.passenger",
                R.drawable.ic_ip_app_com_rarlab_rar, "com.rarlab.rar");
        MapPairs.putPair(R.drawable.ic_ip_app_com_readdle_spark, direct, "com.readdle.spark",
                R.drawable.ic_ip_app_com_realme_link, "com.realme.link");
        // redditIcon goes to ten extended keys, mostly other clients under their own prefixes.
        // They are added after the direct client entries, which keep the drawables they were given
        // here.
        Integer redditIcon = R.drawable.ic_ip_app_com_reddit_frontpage;
        MapPairs.putBoxedPair(direct, "com.reddit.frontpage", redditIcon,
                R.drawable.ic_ip_app_com_revolut_revolut, "com.revolut.revolut");
        MapPairs.putPair(R.drawable.ic_ip_app_com_roblox_client, direct, "com.roblox.client",
                R.drawable.ic_ip_app_com_robtopx_geometryjump, "com.robtopx.geometryjump");
        MapPairs.putPair(R.drawable.ic_ip_app_com_roku_remote, direct, "com.roku.remote",
                R.drawable.ic_ip_app_com_rsupport_rs_activity_rsupport_aas2, "com.rsupport.rs.activity.rsupport.aas2");
        MapPairs.putPair(R.drawable.ic_ip_app_com_rubenmayayo_reddit, direct,
                "com.example.boost.reddit", R.drawable.ic_ip_app_com_samruston_buzzkill, "com.example.buzzkill");
        MapPairs.putPair(R.drawable.ic_ip_app_com_samsung_android_app_cameraassistant, direct,
                "com.samsung.android.app.cameraassistant", R.drawable.ic_ip_app_com_samsung_android_app_find,
                "com.samsung.android.app.find");
        MapPairs.putPair(R.drawable.ic_ip_app_com_samsung_android_app_galaxyraw, direct,
                "com.samsung.android.app.galaxyraw", R.drawable.ic_ip_app_com_samsung_android_app_notes,
                "com.samsung.android.app.notes");
        MapPairs.putPair(R.drawable.ic_ip_app_com_samsung_android_app_reminder, direct,
                "com.samsung.android.app.reminder", R.drawable.ic_ip_app_com_samsung_android_app_routines,
                "com.samsung.android.app.routines");
        MapPairs.putPair(R.drawable.ic_ip_app_com_samsung_android_app_spage, direct,
                "com.samsung.android.app.spage", R.drawable.ic_ip_app_com_samsung_android_app_watchmanager,
                "com.samsung.android.app.watchmanager");
        MapPairs.putPair(R.drawable.ic_ip_app_com_samsung_android_ardrawing, direct,
                "com.samsung.android.ardrawing", R.drawable.ic_ip_app_com_samsung_android_arzone,
                "com.samsung.android.arzone");
        MapPairs.putPair(R.drawable.ic_ip_app_com_samsung_android_bixby_agent, direct,
                "com.samsung.android.bixby.agent", R.drawable.ic_ip_app_com_samsung_android_calendar,
                "com.samsung.android.calendar");
        MapPairs.putPair(R.drawable.ic_ip_app_com_samsung_android_dialer, direct,
                "com.samsung.android.dialer", R.drawable.ic_ip_app_com_samsung_android_email_provider,
                "com.samsung.android.email.provider");
        // The key is com.samsung.android.game.gamehome, while the drawable id is spelled after
        // another string. This is one more entry where the value name and the key differ.
        MapPairs.putPair(R.drawable.ic_ip_app_samsung_gamelauncher, direct,
                "com.samsung.android.game.gamehome", R.drawable.ic_ip_app_com_samsung_android_goodlock,
                "com.samsung.android.goodlock");
        MapPairs.putPair(R.drawable.ic_ip_app_com_samsung_android_keyscafe, direct,
                "com.samsung.android.keyscafe", R.drawable.ic_ip_app_com_samsung_android_lool,
                "com.samsung.android.lool");
        MapPairs.putPair(R.drawable.ic_ip_app_com_samsung_android_messaging, direct,
                "com.samsung.android.messaging", R.drawable.ic_ip_app_com_samsung_android_oneconnect,
                "com.samsung.android.oneconnect");
        MapPairs.putPair(R.drawable.ic_ip_app_com_samsung_android_samsungpass, direct,
                "com.samsung.android.samsungpass", R.drawable.ic_ip_app_com_samsung_android_shealthmonitor,
                "com.samsung.android.shealthmonitor");
        MapPairs.putPair(R.drawable.ic_ip_app_com_samsung_android_sidegesturepad, direct,
                "com.samsung.android.sidegesturepad", R.drawable.ic_ip_app_com_samsung_android_smartsuggestions,
                "com.samsung.android.smartsuggestions");
        MapPairs.putPair(R.drawable.ic_ip_app_com_samsung_android_soundassistant, direct,
                "com.samsung.android.soundassistant", R.drawable.ic_ip_app_com_samsung_android_spay,
                "com.samsung.android.spay");
        MapPairs.putPair(R.drawable.ic_ip_app_com_samsung_android_themedesigner, direct,
                "com.samsung.android.themedesigner", R.drawable.ic_ip_app_com_samsung_android_tvplus,
                "com.samsung.android.tvplus");
        MapPairs.putPair(R.drawable.ic_ip_app_com_samsung_android_voc, direct,
                "com.samsung.android.voc", R.drawable.ic_ip_app_com_samsung_knox_securefolder,
                "com.samsung.knox.securefolder");
        MapPairs.putPair(R.drawable.ic_ip_app_com_samsung_sree, direct, "com.samsung.sree",
                R.drawable.ic_ip_app_com_samsung_vvm, "com.samsung.vvm");
        MapPairs.putPair(R.drawable.ic_ip_app_com_sbi_lotusintouch, direct, "com.sbi.lotusintouch",
                R.drawable.ic_ip_app_com_scee_psxandroid, "com.scee.psxandroid");
        MapPairs.putPair(R.drawable.ic_ip_app_com_screenzen, direct, "com.screenzen",
                R.drawable.ic_ip_app_com_sec_android_app_camera, "com.sec.android.app.camera");
        MapPairs.putPair(R.drawable.ic_ip_app_com_sec_android_app_clockpackage, direct,
                "com.sec.android.app.clockpackage", R.drawable.ic_ip_app_com_sec_android_app_music,
                "com.sec.android.app.music");
        MapPairs.putPair(R.drawable.ic_ip_app_com_sec_android_app_myfiles, direct,
                "com.sec.android.app.myfiles", R.drawable.ic_ip_app_com_sec_android_app_popupcalculator,
                "com.sec.android.app.popupcalculator");
        MapPairs.putPair(R.drawable.ic_ip_app_com_sec_android_app_samsungapps, direct,
                "com.sec.android.app.samsungapps", R.drawable.ic_ip_app_com_sec_android_app_sbrowser,
                "com.sec.android.app.sbrowser");
        MapPairs.putPair(R.drawable.ic_ip_app_com_sec_android_app_shealth, direct,
                "com.sec.android.app.shealth", R.drawable.ic_ip_app_com_sec_android_app_voicenote,
                "com.sec.android.app.voicenote");
        MapPairs.putPair(R.drawable.ic_ip_app_com_sec_android_daemonapp, direct,
                "com.sec.android.daemonapp", R.drawable.ic_ip_app_com_sec_android_easymover,
                "com.sec.android.easyMover");
        MapPairs.putPair(R.drawable.ic_ip_app_com_sec_android_gallery3d, direct,
                "com.sec.android.gallery3d", R.drawable.ic_ip_app_com_sec_penup, "com.sec.penup");
        MapPairs.putPair(R.drawable.ic_ip_app_com_sennheiser_control, direct,
                "com.sennheiser.control", R.drawable.ic_ip_app_com_sh_smart_caller, "com.sh.smart.caller");
        MapPairs.putPair(R.drawable.ic_ip_app_com_shazam_android, direct, "com.shazam.android",
                R.drawable.ic_ip_app_com_shopee_ph, "com.shopee.ph");
        MapPairs.putPair(R.drawable.ic_ip_app_com_shopify_arrive, direct, "com.shopify.arrive",
                R.drawable.ic_ip_app_com_simplemobiletools_gallery_pro, "com.simplemobiletools.gallery.pro");
        MapPairs.putPair(R.drawable.ic_ip_app_com_sirma_mobile_bible_android, direct,
                "com.sirma.mobile.bible.android", R.drawable.ic_ip_app_com_skype_raider, "com.skype.raider");
        MapPairs.putPair(R.drawable.ic_ip_app_com_snapchat_android, direct, "com.snapchat.android",
                R.drawable.ic_ip_app_com_snapwork_hdfc, "com.snapwork.hdfc");
        MapPairs.putPair(R.drawable.ic_ip_app_com_snowcorp_stickerly_android, direct,
                "com.snowcorp.stickerly.android", R.drawable.ic_ip_app_com_softpauer_f1timingapp2014_basic,
                "com.softpauer.f1timingapp2014.basic");
        MapPairs.putPair(R.drawable.ic_ip_app_com_sonos_acr2, direct, "com.sonos.acr2",
                R.drawable.ic_ip_app_com_sonova_chb_control, "com.sonova.chb.control");
        MapPairs.putPair(R.drawable.ic_ip_app_com_sony_songpal_mdr, direct, "com.sony.songpal.mdr",
                R.drawable.ic_ip_app_com_soundcloud_android, "com.soundcloud.android");
        // spotifyIcon is reused for eight extended keys, all added with a plain put.
        Integer spotifyIcon = R.drawable.ic_ip_app_com_spotify_music;
        MapPairs.putBoxedPair(direct, "com.spotify.music", spotifyIcon,
                R.drawable.ic_ip_app_com_spotlightsix_zentimerlite2, "com.spotlightsix.zentimerlite2");
        direct.put("com.squareup.cash", R.drawable.ic_ip_app_com_squareup_cash);
        // starbucksIcon backs forty-two extended keys, most of them com.starbucks followed by a
        // country or region code.
        Integer starbucksIcon = R.drawable.ic_ip_app_com_starbucks_mobilecard;
        direct.put("com.starbucks.mobilecard", starbucksIcon);
        MapPairs.putPair(R.drawable.ic_ip_app_com_starfinanz_smob_android_sfinanzstatus, direct,
                "com.starfinanz.smob.android.sfinanzstatus", R.drawable.ic_ip_app_com_startpage_app,
                "com.startpage.app");
        MapPairs.putPair(R.drawable.ic_ip_app_com_strava, direct, "com.strava",
                R.drawable.ic_ip_app_com_stremio_one, "com.stremio.one");
        direct.put("com.substack.app", R.drawable.ic_ip_app_com_substack_app);
        // subwayIcon is reused for eighteen extended keys under many different prefixes.
        Integer subwayIcon = R.drawable.ic_ip_app_com_subway_mobile_subwayapp03;
        direct.put("com.subway.mobile.subwayapp03", subwayIcon);
        MapPairs.putPair(R.drawable.ic_ip_app_com_supercell_brawlstars, direct,
                "com.supercell.brawlstars", R.drawable.ic_ip_app_com_supercell_clashofclans,
                "com.supercell.clashofclans");
        MapPairs.putPair(R.drawable.ic_ip_app_com_supercell_clashroyale, direct,
                "com.supercell.clashroyale", R.drawable.ic_ip_app_com_tailscale_ipn, "com.tailscale.ipn");
        MapPairs.putPair(R.drawable.ic_ip_app_com_taobao_taobao, direct, "com.taobao.taobao",
                R.drawable.ic_ip_app_com_target_ui, "com.target.ui");
        MapPairs.putPair(R.drawable.ic_ip_app_com_tencent_mm, direct, "com.tencent.mm",
                R.drawable.ic_ip_app_com_tencent_mobileqq, "com.tencent.mobileqq");
        MapPairs.putPair(R.drawable.ic_ip_app_com_tencent_qqmusic, direct, "com.tencent.qqmusic",
                R.drawable.ic_ip_app_com_termux, "com.termux");
        MapPairs.putPair(R.drawable.ic_ip_app_com_teslacoilsw_launcher, direct,
                "com.teslacoilsw.launcher", R.drawable.ic_ip_app_com_teslamotors_tesla, "com.teslamotors.tesla");
        MapPairs.putPair(R.drawable.ic_ip_app_com_textra, direct, "com.textra",
                R.drawable.ic_ip_app_com_thetileapp_tile, "com.thetileapp.tile");
        MapPairs.putPair(R.drawable.ic_ip_app_com_ticketmaster_mobile_android_na, direct,
                "com.ticketmaster.mobile.android.na", R.drawable.ic_ip_app_com_ticktick_task, "com.ticktick.task");
        MapPairs.putPair(R.drawable.ic_ip_app_com_tinder, direct, "com.tinder",
                R.drawable.ic_ip_app_com_todoist, "com.todoist");
        MapPairs.putPair(R.drawable.ic_ip_app_com_tokopedia_tkpd, direct, "com.tokopedia.tkpd",
                R.drawable.ic_ip_app_com_tophatch_concepts, "com.tophatch.concepts");
        MapPairs.putPair(R.drawable.ic_ip_app_com_topjohnwu_magisk, direct, "com.example.magisk",
                R.drawable.ic_ip_app_com_touchtype_swiftkey, "com.touchtype.swiftkey");
        MapPairs.putPair(R.drawable.ic_ip_app_com_tplink_iot, direct, "com.tplink.iot",
                R.drawable.ic_ip_app_com_tplink_tether, "com.tplink.tether");
        MapPairs.putPair(R.drawable.ic_ip_app_com_tradingview_tradingviewapp, direct,
                "com.tradingview.tradingviewapp", R.drawable.ic_ip_app_com_transferwise_android,
                "com.transferwise.android");
        MapPairs.putPair(R.drawable.ic_ip_app_com_trello, direct, "com.trello",
                R.drawable.ic_ip_app_com_truecaller, "com.truecaller");
        MapPairs.putPair(R.drawable.ic_ip_app_com_tumblr, direct, "com.tumblr",
                R.drawable.ic_ip_app_com_tuya_smartlife, "com.tuya.smartlife");
        // twitterIcon goes to five extended keys; four are added with put and one through
        // putBoxedPair.
        Integer twitterIcon = R.drawable.ic_ip_app_com_twitter_android;
        MapPairs.putBoxedPair(direct, "com.twitter.android", twitterIcon,
                R.drawable.ic_ip_app_com_ubercab, "com.ubercab");
        MapPairs.putPair(R.drawable.ic_ip_app_com_ubercab_eats, direct, "com.ubercab.eats",
                R.drawable.ic_ip_app_com_udemy_android, "com.udemy.android");
        MapPairs.putPair(R.drawable.ic_ip_app_com_unicornsonlsd_finamp, direct,
                "com.example.finamp", R.drawable.ic_ip_app_com_urbandroid_sleep, "com.urbandroid.sleep");
        MapPairs.putPair(R.drawable.ic_ip_app_com_valvesoftware_android_steam_community, direct,
                "com.valvesoftware.android.steam.community", R.drawable.ic_ip_app_com_venmo, "com.venmo");
        MapPairs.putPair(R.drawable.ic_ip_app_com_viber_voip, direct, "com.viber.voip",
                R.drawable.ic_ip_app_com_vivaldi_browser, "com.vivaldi.browser");
        MapPairs.putPair(R.drawable.ic_ip_app_com_vivo_gallery, direct, "com.vivo.gallery",
                R.drawable.ic_ip_app_com_vivo_website, "com.vivo.website");
        MapPairs.putPair(R.drawable.ic_ip_app_com_walmart_android, direct, "com.walmart.android",
                R.drawable.ic_ip_app_com_waze, "com.waze");
        MapPairs.putPair(R.drawable.ic_ip_app_com_werewolfapps_online, direct,
                "com.werewolfapps.online", R.drawable.ic_ip_app_com_whatsapp, "com.whatsapp");
        MapPairs.putPair(R.drawable.ic_ip_app_com_whatsapp_w4b, direct, "com.whatsapp.w4b",
                R.drawable.ic_ip_app_com_whereismytrain_android, "com.whereismytrain.android");
        MapPairs.putPair(R.drawable.ic_ip_app_com_x8bit_bitwarden, direct, "com.x8bit.bitwarden",
                R.drawable.ic_ip_app_com_xiaomi_calendar, "com.xiaomi.calendar");
        MapPairs.putPair(R.drawable.ic_ip_app_com_xiaomi_glgm, direct, "com.xiaomi.glgm",
                R.drawable.ic_ip_app_com_xiaomi_hm_health, "com.xiaomi.hm.health");
        MapPairs.putPair(R.drawable.ic_ip_app_com_xiaomi_midrop, direct, "com.xiaomi.midrop",
                R.drawable.ic_ip_app_com_xiaomi_scanner, "com.xiaomi.scanner");
        MapPairs.putPair(R.drawable.ic_ip_app_com_xiaomi_smarthome, direct, "com.xiaomi.smarthome",
                R.drawable.ic_ip_app_com_xingin_xhs, "com.xingin.xhs");
        MapPairs.putPair(R.drawable.ic_ip_app_com_xodo_pdf_reader, direct, "com.xodo.pdf.reader",
                R.drawable.ic_ip_app_com_yahoo_mobile_client_android_mail, "com.yahoo.mobile.client.android.mail");
        direct.put("com.youneedabudget.evergreen.app", R.drawable.ic_ip_app_com_youneedabudget_evergreen_app);
        // pizzaHutIcon is reused for fifty-two extended keys, each added with its own put.
        Integer pizzaHutIcon = R.drawable.ic_ip_app_com_yum_pizzahut;
        direct.put("com.yum.pizzahut", pizzaHutIcon);
        MapPairs.putPair(R.drawable.ic_ip_app_com_zeptoconsumerapp, direct, "com.zeptoconsumerapp",
                R.drawable.ic_ip_app_com_zerodha_kite3, "com.zerodha.kite3");
        // tiktokIcon covers six extended keys, including a live-wallpaper key and a .go key.
        Integer tiktokIcon = R.drawable.ic_ip_app_com_zhiliaoapp_musically;
        MapPairs.putBoxedPair(direct, "com.zhiliaoapp.musically", tiktokIcon,
                R.drawable.ic_ip_app_com_zillow_android_zillowmap, "com.zillow.android.zillowmap");
        MapPairs.putPair(R.drawable.ic_ip_app_com_zing_zalo, direct, "com.zing.zalo",
                R.drawable.ic_ip_app_com_zzkko, "com.zzkko");
        MapPairs.putPair(R.drawable.ic_ip_app_company_thebrowser_arc, direct,
                "company.thebrowser.arc", R.drawable.ic_ip_app_cris_org_in_prs_ima, "cris.org.in.prs.ima");
        MapPairs.putPair(R.drawable.ic_ip_app_de_danoeh_antennapod, direct, "de.danoeh.antennapod",
                R.drawable.ic_ip_app_de_dhl_paket, "de.dhl.paket");
        MapPairs.putPair(R.drawable.ic_ip_app_de_dwd_warnapp, direct, "de.dwd.warnapp",
                R.drawable.ic_ip_app_de_hafas_android_db, "de.hafas.android.db");
        MapPairs.putPair(R.drawable.ic_ip_app_de_komoot_android, direct, "de.komoot.android",
                R.drawable.ic_ip_app_de_mackoy_ffagent, "de.mackoy.ffagent");
        MapPairs.putPair(R.drawable.ic_ip_app_de_materna_bbk_mobile_app, direct,
                "de.materna.bbk.mobile.app", R.drawable.ic_ip_app_de_payback_client_android,
                "de.payback.client.android");
        MapPairs.putPair(R.drawable.ic_ip_app_de_rewe_app_mobile, direct, "de.rewe.app.mobile",
                R.drawable.ic_ip_app_de_swr_avp_ard, "de.swr.avp.ard");
        MapPairs.putPair(R.drawable.ic_ip_app_de_tk_tkapp, direct, "de.tk.tkapp",
                R.drawable.ic_ip_app_deezer_android_app, "deezer.android.app");
        MapPairs.putPair(R.drawable.ic_ip_app_droom_sleepifucan, direct, "droom.sleepIfUCan",
                R.drawable.ic_ip_app_ee_mtakso_client, "ee.mtakso.client");
        MapPairs.putPair(R.drawable.ic_ip_app_epic_mychart_android, direct, "epic.mychart.android",
                R.drawable.ic_ip_app_eu_faircode_email, "eu.faircode.email");
        MapPairs.putPair(R.drawable.ic_ip_app_eu_kanade_tachiyomi, direct, "eu.kanade.tachiyomi",
                R.drawable.ic_ip_app_eu_thedarken_sdm, "eu.example.sdm");
        MapPairs.putPair(R.drawable.ic_ip_app_fr_doctolib_www, direct, "fr.doctolib.www",
                R.drawable.ic_ip_app_fr_vinted, "fr.vinted");
        MapPairs.putPair(R.drawable.ic_ip_app_free_reddit_news, direct, "free.reddit.news",
                R.drawable.ic_ip_app_in_krosbits_musicolet, "in.krosbits.musicolet");
        MapPairs.putPair(R.drawable.ic_ip_app_in_org_npci_upiapp, direct, "in.org.npci.upiapp",
                R.drawable.ic_ip_app_in_startv_hotstar, "in.startv.hotstar");
        MapPairs.putPair(R.drawable.ic_ip_app_in_swiggy_android, direct, "in.swiggy.android",
                R.drawable.ic_ip_app_io_element_android_x, "io.element.android.x");
        MapPairs.putPair(R.drawable.ic_ip_app_io_homeassistant_companion_android, direct,
                "io.homeassistant.companion.android", R.drawable.ic_ip_app_is_xyz_mpv, "is.xyz.mpv");
        MapPairs.putPair(R.drawable.ic_ip_app_jp_naver_line_android, direct, "jp.naver.line.android",
                R.drawable.ic_ip_app_jp_pokemon_pokemontcgp, "jp.pokemon.pokemontcgp");
        MapPairs.putPair(R.drawable.ic_ip_app_md_obsidian, direct, "md.obsidian",
                R.drawable.ic_ip_app_me_lyft_android, "me.lyft.android");
        MapPairs.putPair(R.drawable.ic_ip_app_mega_privacy_android_app, direct,
                "mega.privacy.android.app", R.drawable.ic_ip_app_ml_docilealligator_infinityforreddit,
                "ml.docilealligator.infinityforreddit");
        MapPairs.putPair(R.drawable.ic_ip_app_moe_shizuku_privileged_api, direct,
                "moe.shizuku.privileged.api", R.drawable.ic_ip_app_net_daylio, "net.daylio");
        MapPairs.putPair(R.drawable.ic_ip_app_net_dinglisch_android_taskerm, direct,
                "net.dinglisch.android.taskerm", R.drawable.ic_ip_app_net_one97_paytm, "net.one97.paytm");
        MapPairs.putPair(R.drawable.ic_ip_app_net_thunderbird_android, direct,
                "net.thunderbird.android", R.drawable.ic_ip_app_net_zedge_android, "net.zedge.android");
        MapPairs.putPair(R.drawable.ic_ip_app_ninja_sesame_app_edge, direct, "ninja.sesame.app.edge",
                R.drawable.ic_ip_app_notion_id, "notion.id");
        MapPairs.putPair(R.drawable.ic_ip_app_o_o_joey, direct, "o.o.joey",
                R.drawable.ic_ip_app_org_adaway, "org.adaway");
        MapPairs.putPair(R.drawable.ic_ip_app_org_cris_aikyam, direct, "org.cris.aikyam",
                R.drawable.ic_ip_app_org_cromite_cromite, "org.cromite.cromite");
        MapPairs.putPair(R.drawable.ic_ip_app_org_fdroid_fdroid, direct, "org.fdroid.fdroid",
                R.drawable.ic_ip_app_org_jellyfin_mobile, "org.jellyfin.mobile");
        // mastodonIcon is reused for seven extended keys: other clients and suffixed builds of
        // this same package.
        Integer mastodonIcon = R.drawable.ic_ip_app_org_joinmastodon_android;
        MapPairs.putBoxedPair(direct, "org.joinmastodon.android", mastodonIcon,
                R.drawable.ic_ip_app_org_kde_kdeconnect_tp, "org.kde.kdeconnect_tp");
        MapPairs.putPair(R.drawable.ic_ip_app_org_kustom_widget, direct, "org.kustom.widget",
                R.drawable.ic_ip_app_org_lichess_mobileapp, "org.lichess.mobileapp");
        MapPairs.putPair(R.drawable.ic_ip_app_org_listenbrainz_android, direct,
                "org.listenbrainz.android", R.drawable.ic_ip_app_org_localsend_localsend_app,
                "org.localsend.localsend_app");
        MapPairs.putPair(R.drawable.ic_ip_app_org_metabrainz_android, direct,
                "org.metabrainz.android", R.drawable.ic_ip_app_org_mozilla_fenix, "org.mozilla.fenix");
        MapPairs.putPair(R.drawable.ic_ip_app_org_mozilla_firefox, direct, "org.mozilla.firefox",
                R.drawable.ic_ip_app_org_mozilla_firefox_beta, "org.mozilla.firefox_beta");
        MapPairs.putPair(R.drawable.ic_ip_app_org_mozilla_focus, direct, "org.mozilla.focus",
                R.drawable.ic_ip_app_org_readera, "org.readera");
        direct.put("org.schabi.newpipe", R.drawable.ic_ip_app_org_schabi_newpipe);
        // telegramIcon goes to eighteen extended keys, many of them alternate messenger builds
        // under their own prefixes.
        Integer telegramIcon = R.drawable.ic_ip_app_org_telegram_messenger;
        direct.put("org.telegram.messenger", telegramIcon);
        MapPairs.putPair(R.drawable.ic_ip_app_org_thoughtcrime_securesms, direct,
                "org.thoughtcrime.securesms", R.drawable.ic_ip_app_org_thunderdog_challegram,
                "org.thunderdog.challegram");
        MapPairs.putPair(R.drawable.ic_ip_app_org_torproject_torbrowser, direct,
                "org.torproject.torbrowser", R.drawable.ic_ip_app_org_videolan_vlc, "org.videolan.vlc");
        MapPairs.putPair(R.drawable.ic_ip_app_org_wakingup_android, direct, "org.wakingup.android",
                R.drawable.ic_ip_app_org_wikipedia, "org.wikipedia");
        MapPairs.putPair(R.drawable.ic_ip_app_org_zwanoo_android_speedtest, direct,
                "org.zwanoo.android.speedtest", R.drawable.ic_ip_app_pl_solidexplorer2, "pl.solidexplorer2");
        MapPairs.putPair(R.drawable.ic_ip_app_proton_android_pass, direct, "proton.android.pass",
                R.drawable.ic_ip_app_reddit_news, "reddit.news");
        MapPairs.putPair(R.drawable.ic_ip_app_ru_zdevs_zarchiver, direct, "ru.zdevs.zarchiver",
                R.drawable.ic_ip_app_sen_drafting, "sen.drafting");
        MapPairs.putPair(R.drawable.ic_ip_app_sen_typinghero, direct, "sen.typinghero",
                R.drawable.ic_ip_app_shondha_devapps_walls, "shondha.devapps.walls");
        MapPairs.putPair(R.drawable.ic_ip_app_sinet_startup_indriver, direct,
                "sinet.startup.inDriver", R.drawable.ic_ip_app_tech_httptoolkit_android_v1,
                "tech.httptoolkit.android.v1");
        MapPairs.putPair(R.drawable.ic_ip_app_tech_pnlfin_finom, direct, "tech.pnlfin.finom",
                R.drawable.ic_ip_app_tv_plex_labs_plexamp, "tv.plex.labs.plexamp");
        // twitchIcon is the last local declared in this block and is reused for six extended keys.
        Integer twitchIcon = R.drawable.ic_ip_app_tv_twitch_android_app;
        MapPairs.putBoxedPair(direct, "tv.twitch.android.app", twitchIcon,
                R.drawable.ic_ip_app_tw_nekomimi_nekogram, "tw.nekomimi.nekogram");
        MapPairs.putPair(R.drawable.ic_ip_app_us_zoom_videomeetings, direct, "us.zoom.videomeetings",
                R.drawable.ic_ip_app_xyz_appmaker_kibcko, "xyz.appmaker.kibcko");
        MapPairs.putPair(R.drawable.ic_ip_app_xyz_blueskyweb_app, direct, "xyz.blueskyweb.app",
                R.drawable.ic_ip_app_yqtrack_app, "yqtrack.app");
        // The only key that starts with ~ rather than a reverse-domain name. It appears under this
        // exact string in the direct icon, label and colour tables, so a lookup has to pass the
        // string with the tilde included.
        direct.put("~pwa.intelligence", R.drawable.ic_ip_app_the_intelligence_insider);
        // Assigned here, before the extended table is built, because putAll reads this field. Java
        // rejects reading a blank static final by simple name inside the initializer before it is
        // definitely assigned, so moving this assignment below that read would not compile.
        iconsByPackage = direct.copy();

        // Direct icons plus variants, forks and regional apps that reuse one of those icons.
        PackageMap extended = new PackageMap();
        // Seeds the extended table with every direct entry first, so a package with its own
        // drawable also resolves in extendedIconsByPackage. The puts that follow add keys for
        // variants on top of that content.
        extended.putAll(iconsByPackage);
        // A pair may repeat the same drawable for both keys, as here; the two values are still
        // given separately, one per key.
        MapPairs.putPair(R.drawable.ic_ip_app_android_apps_wellbeing, extended,
                "com.google.android.apps.wellbeing", R.drawable.ic_ip_app_android_apps_wellbeing,
                "com.samsung.android.forest");
        // Pairs in the extended list also cross groups. The first key gets the wellbeing drawable,
        // and the second, a .debug key, gets the drawable of its release package, so a debug build
        // shows its release icon.
        MapPairs.putPair(R.drawable.ic_ip_app_android_apps_wellbeing, extended,
                "com.samsung.android.wellbeing", R.drawable.ic_ip_app_app_mihon, "app.mihon.debug");
        // Start of the dominosIcon run: forty-six keys in all, most differing only in a country
        // code or prefix. Each of them gets the drawable that the direct table gave its single
        // base key.
        extended.put("au.com.dominos.offers", dominosIcon);
        extended.put("au.com.dominos.olo.android.app.nz", dominosIcon);
        extended.put("be.dominos.android", dominosIcon);
        extended.put("br.com.dominos.mobile", dominosIcon);
        extended.put("by.mc.dominos.com", dominosIcon);
        extended.put("ca.dominospizza", dominosIcon);
        extended.put("ch.dominos.pizzaapp", dominosIcon);
        extended.put("cl.dominospizza.dominoschile", dominosIcon);
        extended.put("com.boloid.dominos", dominosIcon);
        extended.put("com.clickeat.dominospizzasv", dominosIcon);
        extended.put("com.co.dominos", dominosIcon);
        extended.put("com.dominos.bd", dominosIcon);
        extended.put("com.dominos.byod.inventory", dominosIcon);
        extended.put("com.dominos.dominossite", dominosIcon);
        extended.put("com.dominos.hr", dominosIcon);
        extended.put("com.dominos.international", dominosIcon);
        extended.put("com.dominos.inventory", dominosIcon);
        extended.put("com.dominos.ke", dominosIcon);
        extended.put("com.dominos.latin.america", dominosIcon);
        extended.put("com.dominos.mindordering", dominosIcon);
        extended.put("com.dominos.mu", dominosIcon);
        extended.put("com.dominos.my", dominosIcon);
        extended.put("com.dominos.ng", dominosIcon);
        extended.put("com.dominos.pacific", dominosIcon);
        extended.put("com.dominos.ph", dominosIcon);
        extended.put("com.dominos.srilanka", dominosIcon);
        extended.put("com.dominos.sv", dominosIcon);
        extended.put("com.dominospizza", dominosIcon);
        extended.put("com.dpizza", dominosIcon);
        extended.put("com.iproject.dominos.mk", dominosIcon);
        extended.put("com.iproject.dominos.ro", dominosIcon);
        extended.put("com.molo.dominos", dominosIcon);
        extended.put("com.phonegap.dominos", dominosIcon);
        extended.put("de.dominos.android", dominosIcon);
        extended.put("dk.dominos.android", dominosIcon);
        extended.put("dominos.main", dominosIcon);
        extended.put("eu.dominos.offers", dominosIcon);
        extended.put("is.stokkur.dominos", dominosIcon);
        extended.put("jp.dominos.offers", dominosIcon);
        extended.put("kr.co.d2.dominos", dominosIcon);
        extended.put("nl.dominos.android", dominosIcon);
        extended.put("pk.com.dominos", dominosIcon);
        extended.put("se.dominossweden.app", dominosIcon);
        extended.put("tr.com.dominos", dominosIcon);
        extended.put("ua.com.coxo.dominos", dominosIcon);
        // Closes the dominosIcon run and, in the same call, opens the shopping variants with a
        // drawable taken straight from R rather than from a local.
        MapPairs.putBoxedPair(extended, "uk.co.dominos.android", dominosIcon,
                R.drawable.ic_ip_app_com_amazon_mshop_android_shopping, "com.amazon.mShop.android.business.shopping");
        // Both keys take the same shopping drawable, written out again from R. No local is needed,
        // because the same R field always gives the same id.
        MapPairs.putPair(R.drawable.ic_ip_app_com_amazon_mshop_android_shopping, extended,
                "in.amazon.mShop.android.business.shopping", R.drawable.ic_ip_app_com_amazon_mshop_android_shopping,
                "in.amazon.mShop.android.shopping");
        // Start of the amexIcon run. Besides the acctsvcs country suffixes, it includes keys under
        // unrelated prefixes, and all of them resolve to the one drawable held in amexIcon.
        extended.put("br.com.santander.amex", amexIcon);
        extended.put("com.AmexApp", amexIcon);
        extended.put("com.americanexpress.android", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.at", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.au", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.be", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.ca", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.de", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.es", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.fi", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.fr", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.hk", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.icc", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.in", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.it", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.japan", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.mx", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.nl", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.no", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.nz", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.se", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.sg", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.tw", amexIcon);
        extended.put("com.americanexpress.android.acctsvcs.uk", amexIcon);
        extended.put("com.americanexpress.android.amexgo", amexIcon);
        extended.put("com.americanexpress.android.amexpayargentina", amexIcon);
        extended.put("com.americanexpress.android.argentinamobile", amexIcon);
        extended.put("com.americanexpress.android.testemulator", amexIcon);
        extended.put("com.americanexpress.receiptmatch.activities", amexIcon);
        extended.put("com.amex.sa", amexIcon);
        extended.put("com.amexnu", amexIcon);
        extended.put("com.kabbage.mobile", amexIcon);
        extended.put("com.mttnow.android.gbt.prod", amexIcon);
        extended.put("pf.ofina.moof", amexIcon);
        // Browser builds that share chromeIcon. Because they use the local, pointing chromeIcon at
        // another drawable changes com.android.chrome and these four together.
        extended.put("app.vanadium.browser", chromeIcon);
        extended.put("com.chrome.canary", chromeIcon);
        extended.put("com.chrome.dev", chromeIcon);
        extended.put("org.chromium.chrome", chromeIcon);
        // Start of the simToolkitIcon run. Each key in it gets the same drawable as
        // com.android.stk in the direct table, whatever its prefix.
        extended.put("au.com.amaysim.android", simToolkitIcon);
        extended.put("com.android.stk2", simToolkitIcon);
        extended.put("com.apps.MyXL", simToolkitIcon);
        extended.put("com.appvillis.esim", simToolkitIcon);
        extended.put("com.arena.banglalinkmela.app", simToolkitIcon);
        extended.put("com.example.ilias", simToolkitIcon);
        extended.put("com.giffgaffmobile.controller", simToolkitIcon);
        extended.put("com.google.android.ims", simToolkitIcon);
        extended.put("com.huawei.android.StkLauncher", simToolkitIcon);
        extended.put("com.hutchison3g.planet3", simToolkitIcon);
        extended.put("com.mediatek.StkSelection", simToolkitIcon);
        extended.put("com.milowi.app", simToolkitIcon);
        extended.put("com.mobillium.airalo", simToolkitIcon);
        extended.put("com.mtni.myirancell", simToolkitIcon);
        extended.put("com.mydito", simToolkitIcon);
        extended.put("com.orange.myorange.obe", simToolkitIcon);
        extended.put("com.pure.indosat.care", simToolkitIcon);
        extended.put("com.sinovatech.unicom.ui", simToolkitIcon);
        extended.put("com.smart.consumer.app", simToolkitIcon);
        extended.put("com.example.android.simcardmgr", simToolkitIcon);
        extended.put("com.yesimmobile", simToolkitIcon);
        extended.put("de.congstar.meincongstar", simToolkitIcon);
        extended.put("de.eplus.mappecc.client.android.alditalk", simToolkitIcon);
        extended.put("de.sim.servicewelt", simToolkitIcon);
        extended.put("fi.dna.omadna", simToolkitIcon);
        extended.put("ir.mci.ecareapp", simToolkitIcon);
        extended.put("jp.uqmobile.uqmobileportalapp", simToolkitIcon);
        extended.put("nl.simyo.mijnsimyo", simToolkitIcon);
        extended.put("ph.com.globe.gomo", simToolkitIcon);
        extended.put("ph.gomo.gomoph", simToolkitIcon);
        // The first four bilibiliIcon keys are added with plain puts; the fifth closes the run in
        // the pair that follows.
        extended.put("com.bilibili.comic", bilibiliIcon);
        extended.put("com.bstar.intl", bilibiliIcon);
        extended.put("com.example.pilipala", bilibiliIcon);
        extended.put("tv.danmaku.bili", bilibiliIcon);
        // Last bilibiliIcon key, paired in one putBoxedPair with a browser beta build whose
        // drawable comes straight from R.
        MapPairs.putBoxedPair(extended, "tv.danmaku.bilibilihd", bilibiliIcon,
                R.drawable.ic_ip_app_com_brave_browser, "com.brave.browser_beta");
        // Two keys that differ only by a suffix from packages in the direct table: a nightly build
        // and a .classic key. Each takes the drawable of its base package.
        MapPairs.putPair(R.drawable.ic_ip_app_com_brave_browser, extended,
                "com.brave.browser_nightly", R.drawable.ic_ip_app_com_devhd_feedly, "com.devhd.feedly.classic");
        // Three discordIcon keys added with plain puts; the fourth comes with the next pair.
        extended.put("com.aliucord", discordIcon);
        extended.put("com.aliucord.installer", discordIcon);
        extended.put("com.bluecord", discordIcon);
        // Last discordIcon key, paired with the first of three keys that share one R drawable. The
        // next call finishes those three.
        MapPairs.putBoxedPair(extended, "dev.beefers.vendetta", discordIcon,
                R.drawable.ic_ip_app_com_disney_disneyplus, "com.disney.wdpro.dlr");
        // Both keys reuse the drawable from the previous call's second half, so three variant keys
        // end up with the same id.
        MapPairs.putPair(R.drawable.ic_ip_app_com_disney_disneyplus, extended, "com.disneyplus.ph",
                R.drawable.ic_ip_app_com_disney_disneyplus, "in.startv.hotstar.dplus");
        // Start of the burgerKingIcon run. The keys are in string order, and several of them are
        // the base package name with a country suffix.
        extended.put("air.com.unit9.bkFrApp", burgerKingIcon);
        extended.put("ar.burgerking", burgerKingIcon);
        extended.put("at.burgerking.kingfinder.app", burgerKingIcon);
        extended.put("be.burgerbrandsbelgium.burgerking", burgerKingIcon);
        extended.put("blc.burgerking", burgerKingIcon);
        extended.put("bo.burgerking", burgerKingIcon);
        extended.put("burgerking.com.br.appandroid", burgerKingIcon);
        extended.put("burgerking.id.android", burgerKingIcon);
        extended.put("com.ajvierci.burgerking", burgerKingIcon);
        extended.put("com.ajvierci.burgerkingpanma", burgerKingIcon);
        extended.put("com.bk.ch", burgerKingIcon);
        extended.put("com.bk.pt", burgerKingIcon);
        extended.put("com.burgerking.kingfinder", burgerKingIcon);
        extended.put("com.burgerking.mt", burgerKingIcon);
        extended.put("com.burgerkingcz", burgerKingIcon);
        extended.put("com.burgerkingpl", burgerKingIcon);
        extended.put("com.bzbs.burgerking", burgerKingIcon);
        extended.put("com.crazycake.burgerkingchile", burgerKingIcon);
        extended.put("com.dom.burgerking", burgerKingIcon);
        extended.put("com.emn8.mobilem8.nativeapp.bkca", burgerKingIcon);
        extended.put("com.emn8.mobilem8.nativeapp.bknz", burgerKingIcon);
        extended.put("com.emn8.mobilem8.nativeapp.bkuk", burgerKingIcon);
        extended.put("com.expremio.burgerking", burgerKingIcon);
        extended.put("com.frakton.burgerking", burgerKingIcon);
        extended.put("com.nosmk.burgerking", burgerKingIcon);
        extended.put("com.oddle.burkerkingcustomerapp", burgerKingIcon);
        extended.put("com.proacit.burgerkingcolombia", burgerKingIcon);
        extended.put("com.skylinedynamics.bk", burgerKingIcon);
        extended.put("com.smt.BurguerKing", burgerKingIcon);
        extended.put("com.tapston.burgerking", burgerKingIcon);
        extended.put("com.techworks.burgerking", burgerKingIcon);
        extended.put("com.tillster.bk_kw_mobile", burgerKingIcon);
        extended.put("com.voucher.foodburger", burgerKingIcon);
        extended.put("com.whopper", burgerKingIcon);
        extended.put("de.burgerking.kingfinder", burgerKingIcon);
        extended.put("dk.burgerking.app", burgerKingIcon);
        extended.put("dk.burgerking.orderapp", burgerKingIcon);
        extended.put("es.burgerking.android", burgerKingIcon);
        extended.put("fi.restel.bk.android", burgerKingIcon);
        extended.put("hr.remaris.burgerkingcroatia", burgerKingIcon);
        extended.put("ie.whopper.android", burgerKingIcon);
        extended.put("in.burgerking.android", burgerKingIcon);
        extended.put("it.burgerking.android", burgerKingIcon);
        extended.put("jp.co.burgerkingjapan", burgerKingIcon);
        extended.put("led.android.burgerkingisrael", burgerKingIcon);
        extended.put("nl.burgerking.app", burgerKingIcon);
        extended.put("no.burgerking.app", burgerKingIcon);
        extended.put("nz.burgerking.kingfinder", burgerKingIcon);
        extended.put("ph.burgerking", burgerKingIcon);
        extended.put("re.burgerking.royaume", burgerKingIcon);
        extended.put("se.burgerking.ordersapp", burgerKingIcon);
        extended.put("uy.com.burgerking", burgerKingIcon);
        // Closes the burgerKingIcon run and adds a companion key with the drawable of its base
        // package.
        MapPairs.putBoxedPair(extended, "za.co.wigroup.burgerking", burgerKingIcon,
                R.drawable.ic_ip_app_com_garmin_android_apps_connectmobile, "com.garmin.connectiq");
        // Two keys that reuse the drawables of their base packages in the direct table. The direct
        // keys themselves keep their own entries from putAll.
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_apps_googleassistant, extended,
                "com.google.android.apps.assistant", R.drawable.ic_ip_app_com_google_android_apps_maps,
                "com.google.android.apps.mapslite");
        // Start of the youtubeMusicIcon run: patched builds, a .pwa key and older or TV music
        // packages.
        extended.put("app.morphe.android.apps.youtube.music", youtubeMusicIcon);
        extended.put("app.revanced.android.apps.youtube.music", youtubeMusicIcon);
        extended.put("app.rvx.android.apps.youtube.music", youtubeMusicIcon);
        extended.put("com.google.android.apps.youtube.music.pwa", youtubeMusicIcon);
        extended.put("com.google.android.music", youtubeMusicIcon);
        extended.put("com.google.android.youtube.tvmusic", youtubeMusicIcon);
        extended.put("com.kapp.youtube.final", youtubeMusicIcon);
        // Closes the youtubeMusicIcon run and adds a .lite mail key with its base package's
        // drawable.
        MapPairs.putBoxedPair(extended, "com.vanced.android.apps.youtube.music", youtubeMusicIcon,
                R.drawable.ic_ip_app_com_google_android_gm, "com.google.android.gm.lite");
        // Both search keys get the base search app's drawable, one under the platform prefix
        // com.android and one as a lite build.
        MapPairs.putPair(R.drawable.ic_ip_app_com_google_android_googlequicksearchbox, extended,
                "com.android.quicksearchbox", R.drawable.ic_ip_app_com_google_android_googlequicksearchbox,
                "com.google.android.apps.searchlite");
        // Start of the youtubeIcon run. The drawable is shared by patched builds, manager apps and
        // alternate clients.
        extended.put("app.morphe.android.youtube", youtubeIcon);
        extended.put("app.revanced.android.youtube", youtubeIcon);
        extended.put("app.revanced.manager.flutter", youtubeIcon);
        extended.put("app.rvx.android.youtube", youtubeIcon);
        extended.put("cc.astron.player", youtubeIcon);
        extended.put("com.github.libretube", youtubeIcon);
        extended.put("com.google.android.apps.youtube.kids", youtubeIcon);
        extended.put("com.google.android.apps.youtube.mango", youtubeIcon);
        extended.put("com.google.android.apps.youtube.unplugged", youtubeIcon);
        extended.put("com.google.android.youtube.tv", youtubeIcon);
        extended.put("com.vanced.android.youtube", youtubeIcon);
        extended.put("com.vanced.manager", youtubeIcon);
        extended.put("yt.rvx.noname.exe", youtubeIcon);
        // Start of the grubhubIcon run, most of whose keys sit under other prefixes. These are
        // driver and country builds listed in plain string order.
        extended.put("com.grubhub.android.gfr", grubhubIcon);
        extended.put("com.grubhub.driver", grubhubIcon);
        extended.put("com.justeat.app.es", grubhubIcon);
        extended.put("com.justeat.app.ie", grubhubIcon);
        extended.put("com.justeat.app.it", grubhubIcon);
        extended.put("com.justeat.app.uk", grubhubIcon);
        extended.put("com.justeattakeaway.jetevents", grubhubIcon);
        extended.put("com.justeattakeaway.liveorders", grubhubIcon);
        extended.put("com.menulog.m", grubhubIcon);
        extended.put("com.takeaway.android", grubhubIcon);
        extended.put("com.takeaway.delivered4all", grubhubIcon);
        extended.put("com.takeaway.driver", grubhubIcon);
        extended.put("com.yopeso.lieferando", grubhubIcon);
        extended.put("com.yourdelivery.pyszne", grubhubIcon);
        extended.put("eat.ch.driver.app", grubhubIcon);
        extended.put("nz.co.menulog.m", grubhubIcon);
        extended.put("sk.azet.bistro", grubhubIcon);
        extended.put("sk.azet.bistrodriver", grubhubIcon);
        extended.put("uk.takeaway.android", grubhubIcon);
        // Four keys for hboIcon, each added with a plain put.
        extended.put("com.hbo.android.app", hboIcon);
        extended.put("com.wbd.stream", hboIcon);
        extended.put("eu.hboportugal.android", hboIcon);
        extended.put("sg.hbo.hbogo", hboIcon);
        // Start of the ingIcon run, with keys under banking, business and investment package
        // strings.
        extended.put("au.com.ingdirect.android", ingIcon);
        extended.put("com.comarch.security.mobilebanking", ingIcon);
        extended.put("com.ing.banking", ingIcon);
        extended.put("com.ing.investment", ingIcon);
        extended.put("com.ing.lu.mobile", ingIcon);
        extended.put("com.ingbanktr.ingmobil", ingIcon);
        extended.put("com.ingcb.mobile.cbportal", ingIcon);
        extended.put("de.ingdiba.bankingapp", ingIcon);
        extended.put("it.ing.banking", ingIcon);
        extended.put("it.ingdirect.app", ingIcon);
        extended.put("lu.ing.mying.app", ingIcon);
        extended.put("pl.ing.ingksiegowosc", ingIcon);
        extended.put("pl.ing.mojeing", ingIcon);
        extended.put("ro.ing.business", ingIcon);
        extended.put("ro.ing.mobile.banking.android.activity", ingIcon);
        extended.put("www.ingdirect.nativeframe", ingIcon);
        // Start of the ikeaIcon run, covering store, family, finance and smart-home package
        // strings.
        extended.put("ch.ikea.ikeafamilyapp", ikeaIcon);
        extended.put("com.bitbox.ikeafamily", ikeaIcon);
        extended.put("com.bitbox.inspire", ikeaIcon);
        extended.put("com.ewave.ewavemobile.ewavemobile", ikeaIcon);
        extended.put("com.finconsum.ikea", ikeaIcon);
        extended.put("com.ikano.pay.mobile", ikeaIcon);
        extended.put("com.ikea.alfuttaim.store", ikeaIcon);
        extended.put("com.ikea.egypt.store", ikeaIcon);
        extended.put("com.ikea.ikano.store", ikeaIcon);
        extended.put("com.ikea.inter.homesmart.system2", ikeaIcon);
        extended.put("com.ikea.inter.indonesia.android.lite", ikeaIcon);
        extended.put("com.ikea.inter.jo.com", ikeaIcon);
        extended.put("com.ikea.inter.kw.com", ikeaIcon);
        extended.put("com.ikea.inter.ma.com", ikeaIcon);
        extended.put("com.ikea.kompis", ikeaIcon);
        extended.put("com.ikea.ksa.kompis", ikeaIcon);
        extended.put("com.ikea.oman.store", ikeaIcon);
        extended.put("com.ikea.pbj.bl", ikeaIcon);
        extended.put("com.ikea.qatar.store", ikeaIcon);
        extended.put("com.ikea.tradfri.lighting", ikeaIcon);
        extended.put("com.magiclick.ikea", ikeaIcon);
        extended.put("com.tradfrilux.lux", ikeaIcon);
        extended.put("com.example.homie", ikeaIcon);
        extended.put("dom.com.ikea.android", ikeaIcon);
        extended.put("ee.ikea.app.android", ikeaIcon);
        extended.put("eu.ikea.family", ikeaIcon);
        extended.put("gr.mobile.ikea", ikeaIcon);
        extended.put("gr.mobile.ikea.bulgaria", ikeaIcon);
        extended.put("hk.ikea.android", ikeaIcon);
        extended.put("id.co.ikea.android", ikeaIcon);
        extended.put("ikano.bank.ipay", ikeaIcon);
        extended.put("is.ikea.app.android", ikeaIcon);
        extended.put("lt.ikea.app.android", ikeaIcon);
        extended.put("lv.ikea.app.android", ikeaIcon);
        extended.put("pr.ikea.android", ikeaIcon);
        extended.put("pt.caixabankpaymentsconsumer.ikeacredito", ikeaIcon);
        // Closes the ikeaIcon run and opens three variant keys that share the base photo-sharing
        // drawable.
        MapPairs.putBoxedPair(extended, "tw.com.ikea.android", ikeaIcon,
                R.drawable.ic_ip_app_com_instagram_android, "com.aeroinsta.android");
        // The other two keys of that trio, both with the same drawable as the previous call's
        // second half.
        MapPairs.putPair(R.drawable.ic_ip_app_com_instagram_android, extended, "com.instagram.lite",
                R.drawable.ic_ip_app_com_instagram_android, "com.instander.android");
        // Start of the kfcIcon run, the largest run tied to a single local.
        extended.put("com.aamra.kfc.bd.kfc_bd", kfcIcon);
        extended.put("com.by.kfc", kfcIcon);
        extended.put("com.cts.kfcthailand", kfcIcon);
        extended.put("com.ellecta.dot.kfc_cro", kfcIcon);
        extended.put("com.ellecta.kfc", kfcIcon);
        extended.put("com.foodbooking.kfcsuriname", kfcIcon);
        extended.put("com.gr.kfc", kfcIcon);
        extended.put("com.grupoatwork.uq.kfc.pt.release", kfcIcon);
        extended.put("com.jumiakfc.android", kfcIcon);
        extended.put("com.kanshpkkfckosova.app", kfcIcon);
        extended.put("com.kfc.bahrain", kfcIcon);
        extended.put("com.kfc.brasil", kfcIcon);
        extended.put("com.kfc.de.mobileapp", kfcIcon);
        extended.put("com.kfc.egypt", kfcIcon);
        extended.put("com.kfc.it.mobileapp", kfcIcon);
        extended.put("com.kfc.jordan", kfcIcon);
        extended.put("com.kfc.kfcrewards", kfcIcon);
        extended.put("com.kfc.ksa", kfcIcon);
        extended.put("com.kfc.kwt", kfcIcon);
        extended.put("com.kfc.malaysia", kfcIcon);
        extended.put("com.kfc.me", kfcIcon);
        extended.put("com.kfc.mexico", kfcIcon);
        extended.put("com.kfc.mobile", kfcIcon);
        extended.put("com.kfc.nl.mobileapp", kfcIcon);
        extended.put("com.kfc.oman", kfcIcon);
        extended.put("com.kfc.philippines", kfcIcon);
        extended.put("com.kfc.qatar", kfcIcon);
        extended.put("com.kfc.sa", kfcIcon);
        extended.put("com.kfc.tt", kfcIcon);
        extended.put("com.kfc_cs", kfcIcon);
        extended.put("com.kfc_hu", kfcIcon);
        extended.put("com.kfc_kenya", kfcIcon);
        extended.put("com.kfc_polska", kfcIcon);
        extended.put("com.kfc_rs", kfcIcon);
        extended.put("com.kfcapp.sv", kfcIcon);
        extended.put("com.kfcaus.ordering", kfcIcon);
        extended.put("com.kfcecuador.kfc", kfcIcon);
        extended.put("com.kfchk.app.and2021", kfcIcon);
        extended.put("com.kfchk.app.crm", kfcIcon);
        extended.put("com.kfcnz.orderserv", kfcIcon);
        extended.put("com.kfctn", kfcIcon);
        extended.put("com.kfcturkiye.app", kfcIcon);
        extended.put("com.kineticcafe.kfccolonelsclub", kfcIcon);
        extended.put("com.kz.kfc", kfcIcon);
        extended.put("com.lsretail.omni.hospitality.loyalty.android.kfc", kfcIcon);
        extended.put("com.nanoequipment.kfc", kfcIcon);
        extended.put("com.sirma.kfc", kfcIcon);
        extended.put("com.telexpress.kfctaiwanapps", kfcIcon);
        extended.put("com.yum.colonelsclub", kfcIcon);
        extended.put("com.yum.kfc", kfcIcon);
        extended.put("com.yum.kfc.ro", kfcIcon);
        extended.put("es.kfc.spain", kfcIcon);
        extended.put("fr.kfc.mobileapp", kfcIcon);
        extended.put("io.bramerz.kfc", kfcIcon);
        extended.put("kfc.vietnam", kfcIcon);
        extended.put("kfc_ko.kore.kg.kfc_korea", kfcIcon);
        extended.put("nu.kfc.order.app", kfcIcon);
        // Closes the kfcIcon run and adds a .dev key with the drawable of its release package.
        MapPairs.putBoxedPair(extended, "ru.kfc.kfc_delivery", kfcIcon,
                R.drawable.ic_ip_app_com_laurencedawson_reddit_sync, "com.example.sync.reddit_sync.dev");
        // The first key shares the sync drawable even though it has another prefix; the second, a
        // .learning key, takes its base app's drawable.
        MapPairs.putPair(R.drawable.ic_ip_app_com_laurencedawson_reddit_sync, extended,
                "io.syncapps.lemmy_sync", R.drawable.ic_ip_app_com_linkedin_android, "com.linkedin.android.learning");
        // Start of the mcdonaldsIcon run, listed in string order, including delivery and employee
        // package strings.
        extended.put("ar.com.tuvideocv.mcdonalds", mcdonaldsIcon);
        extended.put("com.antunes.mpt", mcdonaldsIcon);
        extended.put("com.closecomms.mcdonalds", mcdonaldsIcon);
        extended.put("com.fastfood.restaurant.burguer.mcpe", mcdonaldsIcon);
        extended.put("com.foodbooking.mcdeliverysu", mcdonaldsIcon);
        extended.put("com.il.mcdelivery", mcdonaldsIcon);
        extended.put("com.mcd.gut", mcdonaldsIcon);
        extended.put("com.mcdo.mcdonalds", mcdonaldsIcon);
        extended.put("com.mcdonalds.app", mcdonaldsIcon);
        extended.put("com.mcdonalds.app.uk", mcdonaldsIcon);
        extended.put("com.mcdonalds.au.gma", mcdonaldsIcon);
        extended.put("com.mcdonalds.employeeapp", mcdonaldsIcon);
        extended.put("com.mcdonalds.gma.cn", mcdonaldsIcon);
        extended.put("com.mcdonalds.gma.hongkong", mcdonaldsIcon);
        extended.put("com.mcdonalds.happystudio.apac", mcdonaldsIcon);
        extended.put("com.mcdonalds.happystudio.eu", mcdonaldsIcon);
        extended.put("com.mcdonalds.mcdonaldsgt", mcdonaldsIcon);
        extended.put("com.mcdonalds.mcdonaldshn", mcdonaldsIcon);
        extended.put("com.mcdonalds.mcdonaldsni", mcdonaldsIcon);
        extended.put("com.mcdonalds.mcdonaldssv", mcdonaldsIcon);
        extended.put("com.mcdonalds.superapp", mcdonaldsIcon);
        extended.put("com.md.mcdonalds.gomcdo", mcdonaldsIcon);
        extended.put("com.mobile.app.mcdelivery", mcdonaldsIcon);
        extended.put("com.orderPay", mcdonaldsIcon);
        extended.put("cy.mcdonalds.delivery", mcdonaldsIcon);
        extended.put("de.mcdonalds.mcdonaldsinfoapp", mcdonaldsIcon);
        extended.put("eg.mcdonalds.delivery", mcdonaldsIcon);
        extended.put("gutscheine.mcdonalds.gutschein", mcdonaldsIcon);
        extended.put("id.mcdonalds.delivery", mcdonaldsIcon);
        extended.put("il.co.inmanage.mcdonalds", mcdonaldsIcon);
        extended.put("jp.co.mcdonalds.android", mcdonaldsIcon);
        extended.put("kodo.app.mcdhk", mcdonaldsIcon);
        extended.put("kodo.app.mcdjp", mcdonaldsIcon);
        extended.put("lb.mcdonalds.delivery", mcdonaldsIcon);
        extended.put("lk.mcdonalds.delivery", mcdonaldsIcon);
        extended.put("mcdonalds.employee", mcdonaldsIcon);
        extended.put("my.com.mcdonalds.delivery", mcdonaldsIcon);
        extended.put("nl.speakap.mctalk", mcdonaldsIcon);
        extended.put("ph.mobext.mcdelivery", mcdonaldsIcon);
        extended.put("pk.com.mcdelivery", mcdonaldsIcon);
        extended.put("sg.com.mcdelivery", mcdonaldsIcon);
        extended.put("tw.com.mcdonalds.delivery", mcdonaldsIcon);
        // Closes the mcdonaldsIcon run and adds a wallet key that takes the drawable of a
        // different base package.
        MapPairs.putBoxedPair(extended, "vn.mcdonalds.delivery", mcdonaldsIcon,
                R.drawable.ic_ip_app_com_mercadolibre, "com.mercadopago.wallet");
        // Two assistant-screen keys that reuse the drawable of the globalminusscreen entry.
        MapPairs.putPair(R.drawable.ic_ip_app_com_mi_android_globalminusscreen, extended,
                "com.mi.android.globalpersonalassistant", R.drawable.ic_ip_app_com_mi_android_globalminusscreen,
                "com.mi.globalminusscreen");
        // Two regional or store builds that reuse the base game's drawable.
        MapPairs.putPair(R.drawable.ic_ip_app_com_mihoyo_genshinimpact, extended,
                "com.miHoYo.GI.samsung", R.drawable.ic_ip_app_com_mihoyo_genshinimpact, "com.miHoYo.Yuanshen");
        // Crosses groups: the first key reuses the game drawable, and the second, a .canary
        // browser build, takes its browser's drawable.
        MapPairs.putPair(R.drawable.ic_ip_app_com_mihoyo_genshinimpact, extended,
                "com.miraisoft.shiori", R.drawable.ic_ip_app_com_microsoft_emmx, "com.microsoft.emmx.canary");
        // A .dev browser build and a lite mail build, each taking its base package's drawable.
        MapPairs.putPair(R.drawable.ic_ip_app_com_microsoft_emmx, extended, "com.microsoft.emmx.dev",
                R.drawable.ic_ip_app_com_microsoft_office_outlook, "com.microsoft.outlooklite");
        // Two console-related keys with the same drawable. A third one with a .beta suffix follows
        // in the next call.
        MapPairs.putPair(R.drawable.ic_ip_app_com_microsoft_xboxone_smartglass, extended,
                "com.gamepass.beta", R.drawable.ic_ip_app_com_microsoft_xboxone_smartglass, "com.microsoft.xboxfamily");
        // The .beta console key, then an education edition that reuses the base game's drawable.
        MapPairs.putPair(R.drawable.ic_ip_app_com_microsoft_xboxone_smartglass, extended,
                "com.microsoft.xboxone.smartglass.beta", R.drawable.ic_ip_app_com_mojang_minecraftpe,
                "com.mojang.minecraftedu");
        // A trial build and a launcher key that reuse the same game drawable. A .debug launcher
        // key follows in the next call.
        MapPairs.putPair(R.drawable.ic_ip_app_com_mojang_minecraftpe, extended,
                "com.mojang.minecrafttrialpe", R.drawable.ic_ip_app_com_mojang_minecraftpe, "net.example.pojavlaunch");
        // The .debug launcher key, then a .pro video player key with its base package's drawable.
        MapPairs.putPair(R.drawable.ic_ip_app_com_mojang_minecraftpe, extended,
                "net.example.pojavlaunch.debug", R.drawable.ic_ip_app_com_mxtech_videoplayer_ad,
                "com.mxtech.videoplayer.pro");
        // Two more builds of the streaming app, both mapped to the same drawable.
        MapPairs.putPair(R.drawable.ic_ip_app_com_netflix_mediaclient, extended,
                "com.netflix.android_vr", R.drawable.ic_ip_app_com_netflix_mediaclient, "com.netflix.ninja");
        // Start of the pokemonGoIcon run, whose keys come from several unrelated prefixes.
        extended.put("com.example.pokegenie.standard", pokemonGoIcon);
        extended.put("com.dena.a12026418", pokemonGoIcon);
        extended.put("com.nianticlabs.pokemongo.ares", pokemonGoIcon);
        extended.put("com.example.datadex", pokemonGoIcon);
        extended.put("dev.poketype", pokemonGoIcon);
        extended.put("eu.pokemmo.client", pokemonGoIcon);
        extended.put("jp.pokemon.koiking", pokemonGoIcon);
        extended.put("jp.pokemon.pokemoncafemix", pokemonGoIcon);
        extended.put("jp.pokemon.pokemonhome", pokemonGoIcon);
        extended.put("jp.pokemon.pokemonsleep", pokemonGoIcon);
        extended.put("jp.pokemon.pokemonunite", pokemonGoIcon);
        extended.put("net.wikidex.www.wikidex", pokemonGoIcon);
        // Closes the pokemonGoIcon run and opens the news variants, which use an R drawable
        // directly rather than a local.
        MapPairs.putBoxedPair(extended, "tesmath.calcy", pokemonGoIcon,
                R.drawable.ic_ip_app_com_nytimes_android, "com.amego.nyt");
        // Two more news keys with the same R drawable.
        MapPairs.putPair(R.drawable.ic_ip_app_com_nytimes_android, extended, "com.nytimes.cn",
                R.drawable.ic_ip_app_com_nytimes_android, "com.nytimes.cooking");
        // A lone put finishes the news group, because its pairing began on the second half of an
        // earlier call; it repeats the R field rather than using a local.
        extended.put("com.nytimes.crossword", R.drawable.ic_ip_app_com_nytimes_android);
        // Six operaIcon keys in a row, all under com.opera.
        extended.put("com.opera.app.news", operaIcon);
        extended.put("com.opera.browser.beta", operaIcon);
        extended.put("com.opera.cryptobrowser", operaIcon);
        extended.put("com.opera.mini.native", operaIcon);
        extended.put("com.opera.mini.native.beta", operaIcon);
        extended.put("com.opera.touch", operaIcon);
        // Start of the papaJohnsIcon run, with country codes at either end of the key.
        extended.put("cl.com.papajohns", papaJohnsIcon);
        extended.put("com.abilitymobile.papajohns", papaJohnsIcon);
        extended.put("com.app.p9196FJ", papaJohnsIcon);
        extended.put("com.loyaltyplant.partner.papajohns", papaJohnsIcon);
        extended.put("com.papa.johns.pizza.app.qa", papaJohnsIcon);
        extended.put("com.papa.johns.pizza.app.sa", papaJohnsIcon);
        extended.put("com.papajohnssv", papaJohnsIcon);
        extended.put("com.sekiz.papajohns", papaJohnsIcon);
        extended.put("cr.com.papajohns", papaJohnsIcon);
        extended.put("de.simplydelivery.papajohns", papaJohnsIcon);
        extended.put("es.com.papajohns", papaJohnsIcon);
        extended.put("gt.com.papajohns", papaJohnsIcon);
        extended.put("ho.papajohns", papaJohnsIcon);
        extended.put("il.co.amazing.papa", papaJohnsIcon);
        extended.put("kz.papajohns.app", papaJohnsIcon);
        extended.put("pa.com.papajohns", papaJohnsIcon);
        extended.put("ru.papajohns.app", papaJohnsIcon);
        // Closes the papaJohnsIcon run and adds a .dev key using its base package's R drawable.
        MapPairs.putBoxedPair(extended, "uk.co.papajohns.ppjqg", papaJohnsIcon,
                R.drawable.ic_ip_app_com_pinterest, "com.pinterest.dev");
        // A lone put with the same R drawable, so that group ends without needing a pair.
        extended.put("com.pinterest.twa", R.drawable.ic_ip_app_com_pinterest);
        // Start of the redditIcon run: alternative clients under their own prefixes.
        extended.put("aculix.viddit.downloader", redditIcon);
        extended.put("allen.town.focus.reddit", redditIcon);
        extended.put("com.cosmos.unreddit", redditIcon);
        extended.put("com.example.ready", redditIcon);
        extended.put("com.example.redditoria", redditIcon);
        extended.put("com.onelouder.baconreader", redditIcon);
        extended.put("com.onelouder.baconreader.premium", redditIcon);
        extended.put("com.phyora.apps.reddit_now", redditIcon);
        extended.put("me.example.redditslide", redditIcon);
        // Closes the redditIcon run and adds a key that takes the drawable of a different client
        // from the direct table.
        MapPairs.putBoxedPair(extended, "org.example.redreader", redditIcon,
                R.drawable.ic_ip_app_com_rubenmayayo_reddit, "com.example.boost.lemmy");
        // Crosses groups: a picture-frame widget key takes the gallery3d drawable, and a regional
        // shop key takes the drawable of the .ph shop entry.
        MapPairs.putPair(R.drawable.ic_ip_app_com_sec_android_gallery3d, extended,
                "com.samsung.android.widget.pictureframe", R.drawable.ic_ip_app_com_shopee_ph, "com.shopee.id");
        // An office messaging key reuses the drawable of com.skype.raider, and an .alpha build
        // reuses its base package's drawable.
        MapPairs.putPair(R.drawable.ic_ip_app_com_skype_raider, extended,
                "com.microsoft.office.lync15", R.drawable.ic_ip_app_com_snapchat_android, "com.snapchat.android.alpha");
        // A nightly build with the same drawable as the .alpha before it, then a production key
        // that takes the drawable of the f1timing direct entry.
        MapPairs.putPair(R.drawable.ic_ip_app_com_snapchat_android, extended, "com.snapchat.nightly",
                R.drawable.ic_ip_app_com_softpauer_f1timingapp2014_basic, "com.formulaone.production");
        // Eight spotifyIcon keys, all added with plain puts.
        extended.put("com.developments.samu.muteforspotify", spotifyIcon);
        extended.put("com.spotify.kids", spotifyIcon);
        extended.put("com.spotify.lite", spotifyIcon);
        extended.put("com.spotify.mobile.android.ui", spotifyIcon);
        extended.put("com.spotify.musix", spotifyIcon);
        extended.put("com.spotify.s4a", spotifyIcon);
        extended.put("com.spotify.tv.android", spotifyIcon);
        extended.put("io.bettylabs.disco", spotifyIcon);
        // Start of the starbucksIcon run. Country-coded keys follow a few keys under other
        // prefixes.
        extended.put("com.Starbucks.Partner.Hours", starbucksIcon);
        extended.put("com.anthemventures.secretmenu", starbucksIcon);
        extended.put("com.sepiasoftware.secretmenuforstarbucks", starbucksIcon);
        extended.put("com.starbucks.ae", starbucksIcon);
        extended.put("com.starbucks.ar", starbucksIcon);
        extended.put("com.starbucks.at", starbucksIcon);
        extended.put("com.starbucks.au", starbucksIcon);
        extended.put("com.starbucks.br", starbucksIcon);
        extended.put("com.starbucks.cee", starbucksIcon);
        extended.put("com.starbucks.ch", starbucksIcon);
        extended.put("com.starbucks.cl", starbucksIcon);
        extended.put("com.starbucks.cn", starbucksIcon);
        extended.put("com.starbucks.de", starbucksIcon);
        extended.put("com.starbucks.es", starbucksIcon);
        extended.put("com.starbucks.fr", starbucksIcon);
        extended.put("com.starbucks.gt", starbucksIcon);
        extended.put("com.starbucks.hk", starbucksIcon);
        extended.put("com.starbucks.id", starbucksIcon);
        extended.put("com.starbucks.ie", starbucksIcon);
        extended.put("com.starbucks.in", starbucksIcon);
        extended.put("com.starbucks.jp", starbucksIcon);
        extended.put("com.starbucks.kh", starbucksIcon);
        extended.put("com.starbucks.kw", starbucksIcon);
        extended.put("com.starbucks.kz", starbucksIcon);
        extended.put("com.starbucks.mx", starbucksIcon);
        extended.put("com.starbucks.my", starbucksIcon);
        extended.put("com.starbucks.nz", starbucksIcon);
        extended.put("com.starbucks.pe", starbucksIcon);
        extended.put("com.starbucks.peru", starbucksIcon);
        extended.put("com.starbucks.ph", starbucksIcon);
        extended.put("com.starbucks.pt", starbucksIcon);
        extended.put("com.starbucks.roastery.milan", starbucksIcon);
        extended.put("com.starbucks.ru", starbucksIcon);
        extended.put("com.starbucks.sa", starbucksIcon);
        extended.put("com.starbucks.singapore", starbucksIcon);
        extended.put("com.starbucks.thailand", starbucksIcon);
        extended.put("com.starbucks.tr", starbucksIcon);
        extended.put("com.starbucks.tw", starbucksIcon);
        extended.put("com.starbucks.uk", starbucksIcon);
        extended.put("com.starbucks.vn", starbucksIcon);
        extended.put("com.starbucks.za", starbucksIcon);
        // Closes the starbucksIcon run and opens three finance keys that reuse the sfinanzstatus
        // drawable.
        MapPairs.putBoxedPair(extended, "com.starbucksglobalacademy.courses", starbucksIcon,
                R.drawable.ic_ip_app_com_starfinanz_smob_android_sfinanzstatus, "com.starfinanz.mobile.android.invest");
        // The other two finance keys, both with that same R drawable.
        MapPairs.putPair(R.drawable.ic_ip_app_com_starfinanz_smob_android_sfinanzstatus, extended,
                "com.starfinanz.mobile.android.pushtan", R.drawable.ic_ip_app_com_starfinanz_smob_android_sfinanzstatus,
                "com.starfinanz.mobile.android.sbusiness");
        // A lone put completes the sfinanzstatus group with the same R drawable.
        extended.put("de.starfinanz.fico2.xamarin", R.drawable.ic_ip_app_com_starfinanz_smob_android_sfinanzstatus);
        // Start of the subwayIcon run, spread over many unrelated prefixes.
        extended.put("au.com.subcard.app", subwayIcon);
        extended.put("com.altaine.subway", subwayIcon);
        extended.put("com.altaine.subwayau", subwayIcon);
        extended.put("com.loyaltyplant.partner.subway", subwayIcon);
        extended.put("com.subway.employeeapp", subwayIcon);
        extended.put("com.subway.feed", subwayIcon);
        extended.put("com.subway.mobile.emea.FL", subwayIcon);
        extended.put("com.subway.mobile.emea.germany", subwayIcon);
        extended.put("com.subway.subway", subwayIcon);
        extended.put("com.tillster.sub_kw_mobile", subwayIcon);
        extended.put("com.urbanpiper.subway", subwayIcon);
        extended.put("com.urbanpiper.subwayindia", subwayIcon);
        extended.put("com.wahalla.subwaybr", subwayIcon);
        extended.put("delivery.amo.subwaygoianesia", subwayIcon);
        extended.put("nz.co.subcard.app", subwayIcon);
        extended.put("ru.FoodSoul.NoyabrskSubway", subwayIcon);
        extended.put("subway.schoox", subwayIcon);
        // Closes the subwayIcon run and adds the .prime launcher build with its base launcher's
        // drawable.
        MapPairs.putBoxedPair(extended, "uk.co.hungrrr.subwaybarbados", subwayIcon,
                R.drawable.ic_ip_app_com_teslacoilsw_launcher, "com.teslacoilsw.launcher.prime");
        // Four twitterIcon keys added with plain puts; the fifth closes the group in the next
        // call.
        extended.put("com.example.fritter", twitterIcon);
        extended.put("com.example.nitter", twitterIcon);
        extended.put("com.example.harpy.free", twitterIcon);
        extended.put("com.example.harpy.pro", twitterIcon);
        // Closes the twitterIcon group and adds a .debug player key with its base package's
        // drawable.
        MapPairs.putBoxedPair(extended, "com.twitter.android.lite", twitterIcon,
                R.drawable.ic_ip_app_com_unicornsonlsd_finamp, "com.example.finamp.debug");
        // A .test player key, then a friends UI key that takes the steam.community drawable.
        MapPairs.putPair(R.drawable.ic_ip_app_com_unicornsonlsd_finamp, extended,
                "com.example.finamp.test", R.drawable.ic_ip_app_com_valvesoftware_android_steam_community,
                "com.valvesoftware.android.steam.friendsui");
        // A streaming-link key with the same drawable, then an automotive browser key that takes
        // its base browser's drawable.
        MapPairs.putPair(R.drawable.ic_ip_app_com_valvesoftware_android_steam_community, extended,
                "com.valvesoftware.steamlink", R.drawable.ic_ip_app_com_vivaldi_browser,
                "com.polestar.vivaldi.production.android");
        // Two more builds of the same browser: an automotive one and a snapshot.
        MapPairs.putPair(R.drawable.ic_ip_app_com_vivaldi_browser, extended,
                "com.vivaldi.browser.automotive.renault", R.drawable.ic_ip_app_com_vivaldi_browser,
                "com.vivaldi.browser.snapshot");
        // Start of the pizzaHutIcon run, whose keys come from many different prefixes and
        // countries.
        extended.put("bn.com.pizzahut.OSPHB", pizzaHutIcon);
        extended.put("com.banshai.pizzahutrd", pizzaHutIcon);
        extended.put("com.expremio.pizzahut", pizzaHutIcon);
        extended.put("com.expremio.pizzahutcipru", pizzaHutIcon);
        extended.put("com.imc.pizzahut", pizzaHutIcon);
        extended.put("com.libelulasoft.pizzahut", pizzaHutIcon);
        extended.put("com.nanoequipment.pizzahut", pizzaHutIcon);
        extended.put("com.ph.egypt", pizzaHutIcon);
        extended.put("com.phdv.universal", pizzaHutIcon);
        extended.put("com.pizzahut", pizzaHutIcon);
        extended.put("com.pizzahut.app.vn", pizzaHutIcon);
        extended.put("com.pizzahut.bhr", pizzaHutIcon);
        extended.put("com.pizzahut.canada", pizzaHutIcon);
        extended.put("com.pizzahut.chile", pizzaHutIcon);
        extended.put("com.pizzahut.ecuador", pizzaHutIcon);
        extended.put("com.pizzahut.germany", pizzaHutIcon);
        extended.put("com.pizzahut.kh", pizzaHutIcon);
        extended.put("com.pizzahut.ksa", pizzaHutIcon);
        extended.put("com.pizzahut.kuwait", pizzaHutIcon);
        extended.put("com.pizzahut.malaysia", pizzaHutIcon);
        extended.put("com.pizzahut.ng", pizzaHutIcon);
        extended.put("com.pizzahut.oman", pizzaHutIcon);
        extended.put("com.pizzahut.ph", pizzaHutIcon);
        extended.put("com.pizzahut.phd", pizzaHutIcon);
        extended.put("com.pizzahut.qatar", pizzaHutIcon);
        extended.put("com.pizzahut.rsa", pizzaHutIcon);
        extended.put("com.pizzahut.trinidadandtobago", pizzaHutIcon);
        extended.put("com.pizzahutapp", pizzaHutIcon);
        extended.put("com.pizzahutau", pizzaHutIcon);
        extended.put("com.pizzahutcz", pizzaHutIcon);
        extended.put("com.pizzahuthu", pizzaHutIcon);
        extended.put("com.pizzahutpl", pizzaHutIcon);
        extended.put("com.pizzahutuk.orderingApp", pizzaHutIcon);
        extended.put("com.s4d.pizzahut_es.prd", pizzaHutIcon);
        extended.put("com.s4d.pizzahut_mx.prd", pizzaHutIcon);
        extended.put("com.sam.ph_mob_app_bd", pizzaHutIcon);
        extended.put("com.socialsnack.pizzahutcr", pizzaHutIcon);
        extended.put("com.yum.android.PizzaHut", pizzaHutIcon);
        extended.put("com.yum.deliveryonline", pizzaHutIcon);
        extended.put("com.yum.pizzahutsg", pizzaHutIcon);
        extended.put("de.simplydelivery.pizzahut", pizzaHutIcon);
        extended.put("ie.pizzahutdelivery", pizzaHutIcon);
        extended.put("lk.gamma.pizzakraft.PizzaHut", pizzaHutIcon);
        extended.put("nz.co.pizzahut", pizzaHutIcon);
        extended.put("pra.hizzahut.com.sv", pizzaHutIcon);
        extended.put("pra.pizzahutgtapp.com.gt", pizzaHutIcon);
        extended.put("pt.wingman.pizzahut", pizzaHutIcon);
        extended.put("py.com.pizzahut", pizzaHutIcon);
        extended.put("se.leeroygroup.pizzahut", pizzaHutIcon);
        extended.put("services.pizzahut.app", pizzaHutIcon);
        extended.put("tr.com.pizzahut", pizzaHutIcon);
        extended.put("tw.com.pizzahut.webapp", pizzaHutIcon);
        // Five tiktokIcon keys added with plain puts, including builds under another prefix.
        extended.put("com.ss.android.ugc.aweme", tiktokIcon);
        extended.put("com.ss.android.ugc.aweme.mobile", tiktokIcon);
        extended.put("com.ss.android.ugc.trill", tiktokIcon);
        extended.put("com.tiktok.tv", tiktokIcon);
        extended.put("com.zhiliao.musically.livewallpaper", tiktokIcon);
        // Closes the tiktokIcon run and adds a rail app key that takes the hafas drawable.
        MapPairs.putBoxedPair(extended, "com.zhiliaoapp.musically.go", tiktokIcon,
                R.drawable.ic_ip_app_de_hafas_android_db, "com.deutschebahn.app.android");
        // A loyalty key with the same rail drawable, then an identity key that reuses its
        // insurer's drawable.
        MapPairs.putPair(R.drawable.ic_ip_app_de_hafas_android_db, extended,
                "com.deutschebahn.bahnbonus", R.drawable.ic_ip_app_de_tk_tkapp, "de.tk.apps.android.tkident");
        // A sibling cleaner build with its base drawable, then a chat client key that takes the
        // element drawable.
        MapPairs.putPair(R.drawable.ic_ip_app_eu_thedarken_sdm, extended, "eu.example.sdmse",
                R.drawable.ic_ip_app_io_element_android_x, "im.vector.app");
        // A .beta mail build with its base drawable, then a third-party media client that takes
        // the jellyfin drawable.
        MapPairs.putPair(R.drawable.ic_ip_app_net_thunderbird_android, extended,
                "net.thunderbird.android.beta", R.drawable.ic_ip_app_org_jellyfin_mobile, "dev.jdtech.jellyfin");
        // A TV build and a .debug build, both with the same jellyfin drawable.
        MapPairs.putPair(R.drawable.ic_ip_app_org_jellyfin_mobile, extended, "org.jellyfin.androidtv",
                R.drawable.ic_ip_app_org_jellyfin_mobile, "org.jellyfin.mobile.debug");
        // Start of the mastodonIcon run: other clients and suffixed builds of the base package.
        extended.put("app.fedilab.android", mastodonIcon);
        extended.put("com.example.trunks", mastodonIcon);
        extended.put("com.keylesspalace.tusky", mastodonIcon);
        extended.put("fr.gouv.etalab.mastodon", mastodonIcon);
        extended.put("org.joinmastodon.android.moshinda", mastodonIcon);
        extended.put("org.joinmastodon.android.moshinda.nightly", mastodonIcon);
        // Closes the mastodonIcon run and opens four widget and wallpaper keys that share the
        // kustom.widget drawable.
        MapPairs.putBoxedPair(extended, "org.joinmastodon.android.sk", mastodonIcon,
                R.drawable.ic_ip_app_org_kustom_widget, "org.kustom.wallpaper");
        // The other two widget and wallpaper keys, both with the kustom.widget drawable.
        MapPairs.putPair(R.drawable.ic_ip_app_org_kustom_widget, extended, "org.kustom.wallpaper.pro",
                R.drawable.ic_ip_app_org_kustom_widget, "org.kustom.widget.pro");
        // Browser forks that reuse the base browser's drawable. Two more follow in the next call.
        MapPairs.putPair(R.drawable.ic_ip_app_org_mozilla_firefox, extended,
                "io.github.forkmaintainers.iceraven", R.drawable.ic_ip_app_org_mozilla_firefox,
                "org.mozilla.fennec_fdroid");
        // The last two forks, so four keys in all share that browser drawable.
        MapPairs.putPair(R.drawable.ic_ip_app_org_mozilla_firefox, extended, "org.mozilla.klar",
                R.drawable.ic_ip_app_org_mozilla_firefox, "us.spotco.fennec_dos");
        // Start of the telegramIcon run: alternate messenger builds, including a .web and a .beta
        // key.
        extended.put("app.nicegram", telegramIcon);
        extended.put("com.example.telegram_monet", telegramIcon);
        extended.put("com.exteragram.messenger", telegramIcon);
        extended.put("com.iMe.android", telegramIcon);
        extended.put("ellipi.messenger", telegramIcon);
        extended.put("ir.ilmili.telegraph", telegramIcon);
        extended.put("it.owlgram.android", telegramIcon);
        extended.put("nekox.messenger", telegramIcon);
        extended.put("org.aka.messenger", telegramIcon);
        extended.put("org.telegram.BifToGram", telegramIcon);
        extended.put("org.telegram.android.beta", telegramIcon);
        extended.put("org.telegram.mdgram", telegramIcon);
        extended.put("org.telegram.mdgramyou", telegramIcon);
        extended.put("org.telegram.messenger.example", telegramIcon);
        extended.put("org.telegram.messenger.web", telegramIcon);
        extended.put("org.telegram.plus", telegramIcon);
        extended.put("org.vidogram.messenger", telegramIcon);
        // Closes the telegramIcon run and adds a .beta encyclopedia build with its base package's
        // drawable.
        MapPairs.putBoxedPair(extended, "ua.itaysonlab.messenger", telegramIcon,
                R.drawable.ic_ip_app_org_wikipedia, "org.wikipedia.beta");
        // Six twitchIcon keys. Together with the direct key they all resolve to one drawable.
        extended.put("com.github.example.xtra", twitchIcon);
        extended.put("com.example.impulse", twitchIcon);
        extended.put("com.example.twire", twitchIcon);
        extended.put("com.telkomsel.telkomselcm", twitchIcon);
        extended.put("com.example.frosty", twitchIcon);
        extended.put("tv.twitch.android.viewer", twitchIcon);
        // Assigned after every variant has been added. Nothing further in the initializer writes
        // to extended, so this assignment is final for the extended table.
        extendedIconsByPackage = extended.copy();

        // Display label per package name.
        PackageMap labels = new PackageMap();
        // Labels are plain strings keyed exactly like the direct icon table, one per put. A key
        // missing here has no entry, and no label is derived from the drawable or colour tables.
        labels.put("ai.muditalabs", "Mudita Labs");
        labels.put("ai.perplexity.app.android", "Perplexity");
        labels.put("ai.x.grok", "Grok");
        labels.put("dev.example.able", "Future You");
        // Uses the same short android.apps.wellbeing key as the direct icon table, so the longer
        // wellbeing keys added only to the extended table have no label here.
        labels.put("android.apps.wellbeing", "Digital Wellbeing");
        labels.put("app.example.immich", "Immich");
        labels.put("app.mihon", "Mihon");
        labels.put("app.morphe.manager", "Morphe");
        labels.put("au.com.shiftyjelly.pocketcasts", "Pocket Casts");
        // The program's own package gets a display string here in the same way as any other listed
        // app.
        labels.put("dralalio.launcher", "Niagara Launcher");
        labels.put("br.com.brainweb.ifood", "iFood");
        // Non-ASCII characters in labels are written as Unicode escape sequences, which keeps the
        // source file ASCII. The compiler turns each sequence into a single character before the
        // string is built.
        labels.put("canvasm.myo2", "Mein O\u2082");
        labels.put("cc.forestapp", "Forest");
        labels.put("ch.protonmail.android", "Proton Mail");
        labels.put("ch.protonvpn.android", "Proton VPN");
        labels.put("ch.threema.app", "Threema");
        labels.put("cn.wps.moffice_eng", "WPS Office");
        labels.put("co.hinge.app", "Hinge");
        labels.put("co.mona.android", "Crypto.com");
        labels.put("co.uk.getmondo", "Monzo");
        // Keys keep their capitals exactly as written, and nothing here lowercases them. A lookup
        // string has to match in case as well as in spelling.
        labels.put("com.Dominos", "Domino's Pizza");
        labels.put("com.HoYoverse.hkrpgoversea", "Honkai: Star Rail");
        labels.put("com.Slack", "Slack");
        labels.put("com.Splitwise.SplitwiseMobile", "Splitwise");
        labels.put("com.activision.callofduty.shooter", "Call of Duty Mobile");
        labels.put("com.adobe.lrmobile", "Lightroom");
        labels.put("com.adobe.reader", "Adobe Acrobat Reader");
        labels.put("com.adobe.scan.android", "Adobe Scan");
        labels.put("com.airbnb.android", "Airbnb");
        labels.put("com.alibaba.aliexpresshd", "AliExpress");
        labels.put("com.alltrails.alltrails", "AllTrails");
        labels.put("com.alphainventor.filemanager", "File Manager");
        labels.put("com.amazon.avod.thirdpartyclient", "Amazon Prime Video");
        labels.put("com.amazon.dee.app", "Amazon Alexa");
        labels.put("com.amazon.kindle", "Amazon Kindle");
        labels.put("com.amazon.mShop.android.shopping", "Amazon Shopping");
        labels.put("com.amazon.mp3", "Amazon Music");
        // Only the acctsvcs.us key gets a label. The thirty-four amexIcon variants in the extended
        // table have no entry here.
        labels.put("com.americanexpress.android.acctsvcs.us", "Amex");
        // Both keys under com.example.rif get their own label string, just as each got its own
        // drawable in the direct table.
        labels.put("com.example.rif.reddit", "rif is fun for Reddit");
        labels.put("com.example.rif.redditdonation", "rif is fun golden platinum");
        labels.put("com.android.camera", "Camera");
        labels.put("com.android.chrome", "Google Chrome");
        // The same Clock string is used for two other clock packages further down, so labels are
        // not unique. A label cannot be used to find its package again.
        labels.put("com.android.deskclock", "Clock");
        labels.put("com.android.egg", "Android Easter Egg");
        labels.put("com.android.mms", "Messaging");
        // Recorder is also the label of a second, unrelated recorder package further down, another
        // case where two keys share a label.
        labels.put("com.android.soundrecorder", "Recorder");
        labels.put("com.android.stk", "SIM Toolkit");
        labels.put("com.android.thememanager", "Themes");
        labels.put("com.android.vending", "Google Play");
        labels.put("com.anthropic.claude", "Claude by Anthropic");
        labels.put("com.app.tgtg", "Too Good To Go");
        labels.put("com.apple.android.music", "Apple Music");
        labels.put("com.apple.atve.androidtv.appletv", "Apple TV");
        labels.put("com.application.zomato", "Zomato");
        labels.put("com.application.zomato.district", "District");
        labels.put("com.ashwhale.sepush.eskom", "Loadshedding");
        labels.put("com.aspiro.tidal", "TIDAL Music");
        labels.put("com.atlassian.android.jira.core", "Jira");
        labels.put("com.audible.application", "Audible");
        labels.put("com.authy.authy", "Authy");
        // A label written entirely as Unicode escape sequences. After compilation the string holds
        // non-Latin characters.
        labels.put("com.autonavi.minimap", "\u9ad8\u5fb7\u5730\u56fe");
        labels.put("com.azure.authenticator", "Microsoft Authenticator");
        labels.put("com.backdrops.wallpapers", "Backdrops");
        labels.put("com.bambuna.podcastaddict", "Podcast Addict");
        labels.put("com.bandcamp.android", "Bandcamp");
        labels.put("com.beemdevelopment.aegis", "Aegis Authenticator");
        // This key and the next one get the identical label string. Two packages in this table can
        // show the same display name.
        labels.put("com.beeper.android", "Beeper");
        labels.put("com.beeper.chat", "Beeper");
        labels.put("com.bereal.ft", "BeReal.");
        labels.put("com.bilibili.app.in", "bilibili");
        labels.put("com.binance.dev", "Binance");
        labels.put("com.blizzard.messenger", "Battle.net");
        labels.put("com.block.juggle", "Block Blast!");
        labels.put("com.booking", "Booking.com");
        labels.put("com.brave.browser", "Brave Browser");
        labels.put("com.bt.bms", "BookMyShow");
        labels.put("com.bumble.app", "Bumble");
        labels.put("com.canva.editor", "Canva");
        labels.put("com.chase.sig.android", "Chase Mobile");
        labels.put("com.chess", "Chess");
        labels.put("com.chrome.beta", "Chrome Beta");
        labels.put("com.citymapper.app.release", "Citymapper");
        // Labels are stored verbatim, digits, dots and symbols included. Nothing here trims or
        // reformats them.
        labels.put("com.cloudflare.onedotonedotonedotone", "1.1.1.1 + WARP");
        labels.put("com.coinbase.android", "Coinbase");
        labels.put("com.coloros.alarmclock", "OPPO Clock");
        labels.put("com.coloros.calculator", "OPPO Calculator");
        labels.put("com.coloros.compass2", "OPPO Compass");
        labels.put("com.coloros.filemanager", "My Files");
        labels.put("com.coloros.gallery3d", "OPPO Photos");
        labels.put("com.coloros.phonemanager", "OPPO Phone Manager");
        labels.put("com.coloros.video", "OPPO Videos");
        labels.put("com.coloros.weather2", "OPPO Weather");
        labels.put("com.costco.app.android", "Costco");
        labels.put("com.crunchyroll.crunchyroid", "Crunchyroll");
        labels.put("com.csam.icici.bank.imobile", "iMobile");
        labels.put("com.dd.doordash", "DoorDash");
        labels.put("com.deepl.mobiletranslator", "DeepL Translate");
        labels.put("com.deepseek.chat", "DeepSeek");
        labels.put("com.devhd.feedly", "Feedly");
        labels.put("com.digibites.accubattery", "Accu Battery");
        labels.put("com.digilocker.android", "DigiLocker");
        labels.put("com.discord", "Discord");
        labels.put("com.disney.disneyplus", "Disney+");
        labels.put("com.disney.starplus", "Star+");
        labels.put("com.dreamplug.androidapp", "CRED");
        labels.put("com.dropbox.android", "Dropbox");
        labels.put("com.duckduckgo.mobile.android", "DuckDuckGo");
        labels.put("com.duokan.phone.remotecontroller", "Mi Remote");
        labels.put("com.duolingo", "Duolingo");
        labels.put("com.duosecurity.duomobile", "Duo Mobile");
        labels.put("com.ebay.kleinanzeigen", "Kleinanzeigen");
        labels.put("com.ebay.mobile", "eBay");
        labels.put("com.ecosia.android", "Ecosia");
        labels.put("com.eg.android.AlipayGphone", "Alipay");
        labels.put("com.einnovation.temu", "Temu");
        // Only the .bk key gets a label. The burgerKingIcon variants added to the extended table
        // have no entry here.
        labels.put("com.emn8.mobilem8.nativeapp.bk", "Burger King");
        labels.put("com.endel.endel", "Endel");
        labels.put("com.epicgames.fortnite", "Fortnite");
        labels.put("com.espn.score_center", "ESPN");
        labels.put("com.etsy.android", "Etsy");
        labels.put("com.evernote", "Evernote");
        labels.put("com.facebook.katana", "Facebook");
        labels.put("com.facebook.lite", "Facebook Lite");
        labels.put("com.facebook.mlite", "Messenger Lite");
        labels.put("com.facebook.orca", "Messenger");
        labels.put("com.finalwire.aida64", "AIDA64");
        labels.put("com.fitbit.FitbitMobile", "Fitbit");
        labels.put("com.flightradar24free", "Flightradar24");
        labels.put("com.flipkart.android", "Flipkart");
        labels.put("com.fluidtouch.noteshelf2", "Noteshelf");
        labels.put("com.flyersoft.moonreaderp", "Moon+ Reader Pro");
        labels.put("com.fsck.k9", "K-9 Mail");
        // The label for the key whose drawable came from the different prefix set in the direct
        // table. The label table does not depend on how that drawable is named.
        labels.put("com.fxtec.clicksexperience", "Communicator Setup");
        labels.put("com.gallery20", "AI Gallery");
        labels.put("com.garmin.android.apps.connectmobile", "Garmin Connect");
        labels.put("com.github.android", "GitHub");
        labels.put("com.globe.gcash.android", "GCash");
        labels.put("com.goodreads", "Goodreads");
        labels.put("com.google.android.GoogleCamera", "Pixel Camera");
        labels.put("com.google.android.apps.adm", "Google Find My Device");
        labels.put("com.google.android.apps.authenticator2", "Google Authenticator");
        labels.put("com.google.android.apps.bard", "Google Gemini");
        labels.put("com.google.android.apps.betterbug", "Android Beta Feedback");
        labels.put("com.google.android.apps.books", "Google Play Books");
        labels.put("com.google.android.apps.chromecast.app", "Google Home");
        labels.put("com.google.android.apps.classroom", "Google Classroom");
        labels.put("com.google.android.apps.credentialmanager", "Password Manager");
        labels.put("com.google.android.apps.docs", "Google Drive");
        labels.put("com.google.android.apps.docs.editors.docs", "Google Docs");
        labels.put("com.google.android.apps.docs.editors.sheets", "Google Sheets");
        labels.put("com.google.android.apps.docs.editors.slides", "Google Slides");
        labels.put("com.google.android.apps.dynamite", "Google Chat");
        labels.put("com.google.android.apps.fitness", "Google Fit");
        labels.put("com.google.android.apps.googleassistant", "Google Assistant");
        labels.put("com.google.android.apps.googlevoice", "Google Voice");
        labels.put("com.google.android.apps.kids.familylink", "Google Family Link");
        labels.put("com.google.android.apps.labs.language.tailwind", "NotebookLM");
        labels.put("com.google.android.apps.magazines", "Google News");
        labels.put("com.google.android.apps.maps", "Google Maps");
        labels.put("com.google.android.apps.messaging", "Messages");
        labels.put("com.google.android.apps.nbu.files", "Files by Google");
        labels.put("com.google.android.apps.nbu.paisa.user", "Google Pay");
        labels.put("com.google.android.apps.paidtasks", "Google Opinion Rewards");
        labels.put("com.google.android.apps.photos", "Google Photos");
        labels.put("com.google.android.apps.photos.scanner", "PhotoScan");
        labels.put("com.google.android.apps.photosgo", "Gallery");
        labels.put("com.google.android.apps.pixel.agent", "Pixel Screenshots");
        labels.put("com.google.android.apps.pixel.creativeassistant", "Pixel Studio");
        labels.put("com.google.android.apps.pixel.health", "Pixel Thermometer");
        labels.put("com.google.android.apps.pixel.nowplaying", "Now Playing");
        labels.put("com.google.android.apps.playconsole", "Play Console");
        labels.put("com.google.android.apps.podcasts", "Google Podcasts");
        labels.put("com.google.android.apps.recorder", "Recorder");
        labels.put("com.google.android.apps.safetyhub", "Personal Safety");
        labels.put("com.google.android.apps.subscriptions.red", "Google One");
        labels.put("com.google.android.apps.tachyon", "Google Meet");
        labels.put("com.google.android.apps.tasks", "Google Tasks");
        labels.put("com.google.android.apps.translate", "Google Translate");
        labels.put("com.google.android.apps.walletnfcrel", "Google Wallet");
        labels.put("com.google.android.apps.wallpaper", "Google Wallpapers");
        labels.put("com.google.android.apps.wear.companion", "Wear OS");
        labels.put("com.google.android.apps.wearables.maestro.companion", "Pixel Buds");
        labels.put("com.google.android.apps.weather", "Google Weather");
        labels.put("com.google.android.apps.youtube.creator", "YouTube Studio");
        labels.put("com.google.android.apps.youtube.music", "YouTube Music");
        labels.put("com.google.android.calculator", "Google Calculator");
        labels.put("com.google.android.calendar", "Google Calendar");
        labels.put("com.google.android.contacts", "Contacts");
        // The second of three keys labelled Clock.
        labels.put("com.google.android.deskclock", "Clock");
        labels.put("com.google.android.dialer", "Phone by Google");
        labels.put("com.google.android.gm", "Gmail");
        labels.put("com.google.android.googlequicksearchbox", "Google");
        labels.put("com.google.android.inputmethod.latin", "Gboard");
        labels.put("com.google.android.keep", "Google Keep");
        labels.put("com.google.android.play.games", "Google Play Games");
        labels.put("com.google.android.videos", "Google TV");
        labels.put("com.google.android.youtube", "YouTube");
        labels.put("com.google.ar.lens", "Google Lens");
        labels.put("com.google.earth", "Google Earth");
        labels.put("com.govee.home", "Govee Home");
        labels.put("com.grabtaxi.passenger", "Grab Superapp");
        labels.put("com.grindrapp.android", "Grindr");
        labels.put("com.grofers.customerapp", "Blinkit");
        labels.put("com.grubhub.android", "Grubhub");
        labels.put("com.hbo.hbonow", "HBO Max");
        // This bank label is repeated further down for a second bank package key, so these two
        // keys also share a display name.
        labels.put("com.hdfcbank.android.now", "HDFC Bank");
        labels.put("com.hevy", "Hevy");
        labels.put("com.heytap.browser", "OPPO Browser");
        labels.put("com.hp.android.printservice", "HP Print Service");
        labels.put("com.hp.printercontrol", "HP Smart");
        labels.put("com.huawei.health", "Huawei Health");
        labels.put("com.hulu.plus", "Hulu");
        labels.put("com.ichi2.anki", "AnkiDroid Flashcards");
        labels.put("com.ideashower.readitlater.pro", "Pocket");
        labels.put("com.imdb.mobile", "IMDb");
        labels.put("com.indeed.android.jobsearch", "Indeed");
        labels.put("com.ing.mobile", "ING Banking");
        labels.put("com.ingka.ikea.app", "IKEA");
        labels.put("com.instagram.android", "Instagram");
        labels.put("com.instagram.barcelona", "Threads");
        labels.put("com.instagram.basel", "Edits");
        labels.put("com.instructure.candroid", "Canvas Student");
        labels.put("com.intsig.camscanner", "CamScanner");
        // Another label written as Unicode escape sequences, decoded by the compiler.
        labels.put("com.jingdong.app.mall", "\u4eac\u4e1c");
        labels.put("com.jio.media.ondemand", "JioCinema");
        labels.put("com.jio.myjio", "MyJio");
        labels.put("com.kagi.search", "Kagi");
        labels.put("com.kakao.talk", "KakaoTalk");
        labels.put("com.kayak.android", "KAYAK");
        labels.put("com.kfc.us.mobile", "KFC");
        labels.put("com.kittysplit", "Kittysplit");
        labels.put("com.kiwibrowser.browser", "Kiwi Browser");
        labels.put("com.konylabs.capitalone", "Capital One Mobile");
        labels.put("com.lastpass.lpandroid", "LastPass Password Manager");
        labels.put("com.example.sync.reddit_sync", "Sync for Reddit");
        labels.put("com.example.sync.reddit_sync.pro", "Sync for Reddit (Pro)");
        labels.put("com.lazada.android", "Lazada");
        labels.put("com.lemon.lvoverseas", "CapCut");
        labels.put("com.letterboxd.letterboxd", "Letterboxd");
        labels.put("com.lgeha.nuts", "LG ThinQ");
        labels.put("com.lidl.eci.lidlplus", "Lidl Plus");
        labels.put("com.life360.android.safetymapd", "Life360");
        labels.put("com.linkedin.android", "LinkedIn");
        labels.put("com.example.droidify", "Droid-ify");
        labels.put("com.example.audioplayer", "Poweramp Music Player (Trial)");
        labels.put("com.mcdonalds.mobileapp", "McDonald's");
        labels.put("com.medium.reader", "Medium");
        labels.put("com.meesho.supply", "Meesho");
        labels.put("com.mercadolibre", "Mercado Libre");
        labels.put("com.mi.android.globalFileexplorer", "Xiaomi File Manager");
        labels.put("com.mi.android.globalminusscreen", "App vault");
        labels.put("com.miHoYo.GenshinImpact", "Genshin Impact");
        labels.put("com.microblink.photomath", "Photomath");
        labels.put("com.microsoft.appmanager", "Link to Windows");
        labels.put("com.microsoft.bing", "Bing");
        labels.put("com.microsoft.copilot", "Microsoft Copilot");
        labels.put("com.microsoft.emmx", "Microsoft Edge");
        labels.put("com.microsoft.office.excel", "Microsoft Excel");
        labels.put("com.microsoft.office.officehubrow", "Microsoft 365 (Office)");
        labels.put("com.microsoft.office.officelens", "Microsoft Lens");
        labels.put("com.microsoft.office.onenote", "Microsoft OneNote");
        labels.put("com.microsoft.office.outlook", "Microsoft Outlook");
        labels.put("com.microsoft.office.powerpoint", "Microsoft PowerPoint");
        labels.put("com.microsoft.office.word", "Microsoft Word");
        labels.put("com.microsoft.skydrive", "Microsoft OneDrive");
        labels.put("com.microsoft.teams", "Microsoft Teams");
        labels.put("com.microsoft.todos", "Microsoft To Do");
        labels.put("com.microsoft.windowsintune.companyportal", "Company Portal");
        labels.put("com.microsoft.xboxone.smartglass", "Xbox");
        labels.put("com.mihoyo.hoyolab", "HoYoLAB");
        labels.put("com.miui.calculator", "Xiaomi Calculator");
        labels.put("com.miui.compass", "Xiaomi Compass");
        labels.put("com.miui.gallery", "Xiaomi Gallery");
        labels.put("com.miui.miservice", "Xiaomi Services & Feedback");
        labels.put("com.miui.notes", "Xiaomi Notes");
        labels.put("com.miui.player", "Mi Music");
        labels.put("com.miui.securitycenter", "Xiaomi Security");
        labels.put("com.miui.videoplayer", "Mi Video");
        labels.put("com.miui.weather2", "Xiaomi Weather");
        labels.put("com.mixplorer", "MiXplorer");
        labels.put("com.mobile.legends", "Mobile Legends");
        labels.put("com.modhaus.cosmo", "cosmo");
        labels.put("com.mojang.minecraftpe", "Minecraft");
        labels.put("com.motorola.audiorecorder", "Motorola Recorder");
        labels.put("com.motorola.camera3", "Moto Camera 3");
        labels.put("com.motorola.camera5", "Moto Camera");
        labels.put("com.motorola.gamemode", "Moto Gametime");
        labels.put("com.motorola.genie", "Device Help");
        labels.put("com.motorola.moto", "Moto");
        labels.put("com.motorola.motodisplay", "Moto Display");
        labels.put("com.motorola.securityhub", "Moto Secure");
        labels.put("com.motorola.tag", "Moto Tag");
        labels.put("com.mventus.selfcare.activity", "Vi");
        labels.put("com.mxtech.videoplayer.ad", "MX Player");
        labels.put("com.myairtelapp", "Airtel");
        labels.put("com.myfitnesspal.android", "MyFitnessPal");
        labels.put("com.myklarnamobile", "Klarna");
        labels.put("com.myntra.android", "Myntra");
        labels.put("com.naver.linewebtoon", "WEBTOON");
        labels.put("com.neowiz.android.bugs", "Bugs");
        labels.put("com.netflix.mediaclient", "Netflix");
        labels.put("com.nextbillion.groww", "Groww");
        labels.put("com.nextcloud.client", "Nextcloud");
        labels.put("com.nhn.android.search", "NAVER");
        labels.put("com.nianticlabs.monsterhunter", "Monster Hunter Now");
        // An accented character in the middle of a label, written as a Unicode escape sequence.
        labels.put("com.nianticlabs.pokemongo", "Pok\u00e9mon GO");
        labels.put("com.nianticproject.ingress", "Ingress");
        labels.put("com.niksoftware.snapseed", "Snapseed");
        labels.put("com.ninegag.android.app", "9GAG");
        labels.put("com.nintendo.znca", "Nintendo Switch Online");
        labels.put("com.noctuasoftware.stellarium_free", "Stellarium");
        labels.put("com.nordvpn.android", "NordVPN");
        labels.put("com.nothing.camera", "Nothing Camera");
        labels.put("com.nothing.smartcenter", "Nothing X");
        labels.put("com.nu.production", "Nubank");
        labels.put("com.nytimes.android", "The New York Times");
        labels.put("com.oceanwing.soundcore", "Soundcore");
        labels.put("com.oculus.twilight", "Meta Horizon");
        labels.put("com.okta.android.auth", "Okta Verify");
        labels.put("com.olacabs.customer", "Ola");
        labels.put("com.onepassword.android", "1Password");
        labels.put("com.oneplus.calculator", "OnePlus Calculator");
        labels.put("com.oneplus.deskclock", "OneplusClock");
        labels.put("com.oneplus.filemanager", "OnePlus File Manager");
        labels.put("com.oneplus.gallery", "OnePlus Gallery");
        labels.put("com.oneplus.mms", "OnePlus Messages");
        labels.put("com.oneplus.note", "OnePlus Notes");
        labels.put("com.openai.chatgpt", "ChatGPT");
        labels.put("com.opera.browser", "Opera Browser");
        labels.put("com.opera.gx", "Opera GX");
        labels.put("com.oplus.games", "Games");
        labels.put("com.ovelin.guitartuna", "GuitarTuna");
        labels.put("com.overdrive.mobile.android.libby", "Libby");
        labels.put("com.papajohns.android", "Papa Johns Pizza");
        labels.put("com.patreon.android", "Patreon");
        labels.put("com.paypal.android.p2pmobile", "PayPal");
        labels.put("com.philips.lighting.hue2", "Philips Hue");
        labels.put("com.phonepe.app", "PhonePe");
        labels.put("com.picsart.studio", "Picsart");
        labels.put("com.pinterest", "Pinterest");
        labels.put("com.playstack.balatro.android", "Balatro");
        labels.put("com.plexapp.android", "Plex");
        labels.put("com.pluxeegroup.consumers.global", "Pluxee");
        labels.put("com.qwant.liberty", "Qwant");
        labels.put("com.rapido.passenger", "Rapido");
        labels.put("com.rarlab.rar", "RAR");
        labels.put("com.readdle.spark", "Spark Mail");
        labels.put("com.realme.link", "realme Link");
        labels.put("com.reddit.frontpage", "Reddit");
        labels.put("com.revolut.revolut", "Revolut");
        labels.put("com.roblox.client", "Roblox");
        labels.put("com.robtopx.geometryjump", "Geometry Dash");
        labels.put("com.roku.remote", "Roku");
        labels.put("com.rsupport.rs.activity.rsupport.aas2", "Smart Tutor");
        labels.put("com.example.boost.reddit", "Boost for reddit");
        labels.put("com.example.buzzkill", "BuzzKill");
        labels.put("com.samsung.android.app.cameraassistant", "Camera Assistant");
        labels.put("com.samsung.android.app.find", "Samsung Find");
        labels.put("com.samsung.android.app.galaxyraw", "Expert RAW");
        labels.put("com.samsung.android.app.notes", "Samsung Notes");
        labels.put("com.samsung.android.app.reminder", "Reminder");
        labels.put("com.samsung.android.app.routines", "Samsung Modes and Routines ");
        labels.put("com.samsung.android.app.spage", "Samsung News");
        labels.put("com.samsung.android.app.watchmanager", "Galaxy Wearable (Samsung Gear)");
        labels.put("com.samsung.android.ardrawing", "AR Doodle");
        labels.put("com.samsung.android.arzone", "Samsung AR Zone");
        labels.put("com.samsung.android.bixby.agent", "Bixby Voice");
        labels.put("com.samsung.android.calendar", "Samsung Calendar");
        labels.put("com.samsung.android.dialer", "Samsung Phone");
        labels.put("com.samsung.android.email.provider", "Samsung Email");
        labels.put("com.samsung.android.game.gamehome", "Samsung Game Launcher");
        labels.put("com.samsung.android.goodlock", "Samsung Good Lock");
        labels.put("com.samsung.android.keyscafe", "Keys Cafe");
        labels.put("com.samsung.android.lool", "Device Care");
        labels.put("com.samsung.android.messaging", "Samsung Messages");
        labels.put("com.samsung.android.oneconnect", "SmartThings");
        labels.put("com.samsung.android.samsungpass", "Samsung Pass");
        labels.put("com.samsung.android.shealthmonitor", "Samsung Health Monitor");
        labels.put("com.samsung.android.sidegesturepad", "One Hand Operation +");
        labels.put("com.samsung.android.smartsuggestions", "Smart Suggestions");
        labels.put("com.samsung.android.soundassistant", "Samsung Sound Assistant");
        labels.put("com.samsung.android.spay", "Samsung Wallet (Samsung Pay)");
        labels.put("com.samsung.android.themedesigner", "Theme Park");
        labels.put("com.samsung.android.tvplus", "Samsung TV Plus");
        labels.put("com.samsung.android.voc", "Samsung Members");
        labels.put("com.samsung.knox.securefolder", "Secure Folder");
        labels.put("com.samsung.sree", "Samsung Global Goals");
        labels.put("com.samsung.vvm", "Visual Voicemail");
        labels.put("com.sbi.lotusintouch", "YONO SBI");
        labels.put("com.scee.psxandroid", "PlayStation App");
        labels.put("com.screenzen", "ScreenZen");
        labels.put("com.sec.android.app.camera", "Samsung Camera");
        // The third Clock label, on a platform clock package under com.sec.
        labels.put("com.sec.android.app.clockpackage", "Clock");
        labels.put("com.sec.android.app.music", "Samsung Music");
        labels.put("com.sec.android.app.myfiles", "Samsung My Files");
        labels.put("com.sec.android.app.popupcalculator", "Samsung Calculator");
        labels.put("com.sec.android.app.samsungapps", "Samsung Galaxy Store (Galaxy Apps)");
        labels.put("com.sec.android.app.sbrowser", "Samsung Internet");
        labels.put("com.sec.android.app.shealth", "Samsung Health");
        labels.put("com.sec.android.app.voicenote", "Samsung Voice Recorder");
        labels.put("com.sec.android.daemonapp", "Samsung Weather");
        labels.put("com.sec.android.easyMover", "Samsung Smart Switch Mobile");
        labels.put("com.sec.android.gallery3d", "Samsung Gallery");
        labels.put("com.sec.penup", "PENUP");
        labels.put("com.sennheiser.control", "Smart Control");
        labels.put("com.sh.smart.caller", "SmartCaller");
        labels.put("com.shazam.android", "Shazam");
        labels.put("com.shopee.ph", "Shopee");
        labels.put("com.shopify.arrive", "Shop");
        labels.put("com.simplemobiletools.gallery.pro", "Simple Gallery Pro");
        labels.put("com.sirma.mobile.bible.android", "YouVersion Bible App");
        labels.put("com.skype.raider", "Skype");
        labels.put("com.snapchat.android", "Snapchat");
        // Shares its label string with the bank key listed earlier under a different prefix.
        labels.put("com.snapwork.hdfc", "HDFC Bank");
        labels.put("com.snowcorp.stickerly.android", "Sticker.ly");
        labels.put("com.softpauer.f1timingapp2014.basic", "Formula 1 / F1 TV");
        labels.put("com.sonos.acr2", "Sonos");
        labels.put("com.sonova.chb.control", "Smart Control Plus");
        labels.put("com.sony.songpal.mdr", "Sony");
        labels.put("com.soundcloud.android", "SoundCloud");
        labels.put("com.spotify.music", "Spotify");
        labels.put("com.spotlightsix.zentimerlite2", "Insight Timer");
        labels.put("com.squareup.cash", "Cash App");
        labels.put("com.starbucks.mobilecard", "Starbucks");
        labels.put("com.starfinanz.smob.android.sfinanzstatus", "Sparkasse");
        labels.put("com.startpage.app", "Startpage");
        labels.put("com.strava", "Strava");
        labels.put("com.stremio.one", "Stremio");
        labels.put("com.substack.app", "Substack");
        labels.put("com.subway.mobile.subwayapp03", "Subway");
        labels.put("com.supercell.brawlstars", "Brawl Stars");
        labels.put("com.supercell.clashofclans", "Clash of Clans");
        labels.put("com.supercell.clashroyale", "Clash Royale");
        labels.put("com.tailscale.ipn", "Tailscale");
        labels.put("com.taobao.taobao", "Taobao");
        labels.put("com.target.ui", "Target");
        labels.put("com.tencent.mm", "WeChat");
        labels.put("com.tencent.mobileqq", "QQ");
        labels.put("com.tencent.qqmusic", "QQ Music");
        labels.put("com.termux", "Termux");
        labels.put("com.teslacoilsw.launcher", "Nova Launcher");
        labels.put("com.teslamotors.tesla", "Tesla");
        labels.put("com.textra", "Textra SMS");
        labels.put("com.thetileapp.tile", "Tile");
        labels.put("com.ticketmaster.mobile.android.na", "Ticketmaster");
        labels.put("com.ticktick.task", "TickTick");
        labels.put("com.tinder", "Tinder");
        labels.put("com.todoist", "Todoist");
        labels.put("com.tokopedia.tkpd", "Tokopedia");
        labels.put("com.tophatch.concepts", "Concepts");
        labels.put("com.example.magisk", "Magisk Manager");
        labels.put("com.touchtype.swiftkey", "Microsoft SwiftKey");
        labels.put("com.tplink.iot", "TP-Link Tapo");
        labels.put("com.tplink.tether", "Tether");
        labels.put("com.tradingview.tradingviewapp", "TradingView");
        labels.put("com.transferwise.android", "Wise");
        labels.put("com.trello", "Trello");
        labels.put("com.truecaller", "Truecaller");
        labels.put("com.tumblr", "Tumblr");
        labels.put("com.tuya.smartlife", "Smart Life");
        labels.put("com.twitter.android", "X (ex Twitter)");
        labels.put("com.ubercab", "Uber");
        labels.put("com.ubercab.eats", "Uber Eats");
        labels.put("com.udemy.android", "Udemy");
        labels.put("com.example.finamp", "Finamp");
        labels.put("com.urbandroid.sleep", "Sleep as Android");
        labels.put("com.valvesoftware.android.steam.community", "Steam");
        labels.put("com.venmo", "Venmo");
        labels.put("com.viber.voip", "Viber");
        labels.put("com.vivaldi.browser", "Vivaldi Browser");
        labels.put("com.vivo.gallery", "vivo Gallery");
        labels.put("com.vivo.website", "vivo.com");
        labels.put("com.walmart.android", "Walmart");
        labels.put("com.waze", "Waze");
        labels.put("com.werewolfapps.online", "Werewolf Online");
        labels.put("com.whatsapp", "WhatsApp");
        labels.put("com.whatsapp.w4b", "WhatsApp Business");
        labels.put("com.whereismytrain.android", "Where is my Train");
        labels.put("com.x8bit.bitwarden", "Bitwarden");
        labels.put("com.xiaomi.calendar", "Xiaomi Calendar");
        labels.put("com.xiaomi.glgm", "Xiaomi Game Center");
        labels.put("com.xiaomi.hm.health", "Zepp Life");
        labels.put("com.xiaomi.midrop", "ShareMe");
        labels.put("com.xiaomi.scanner", "Xiaomi Scanner");
        labels.put("com.xiaomi.smarthome", "Xiaomi Home");
        // A label made only of Unicode escape sequences, like the ones above.
        labels.put("com.xingin.xhs", "\u5c0f\u7ea2\u4e66");
        labels.put("com.xodo.pdf.reader", "Xodo PDF");
        labels.put("com.yahoo.mobile.client.android.mail", "Yahoo Mail");
        labels.put("com.youneedabudget.evergreen.app", "YNAB");
        labels.put("com.yum.pizzahut", "Pizza Hut");
        labels.put("com.zeptoconsumerapp", "Zepto");
        labels.put("com.zerodha.kite3", "Zerodha Kite");
        labels.put("com.zhiliaoapp.musically", "TikTok");
        labels.put("com.zillow.android.zillowmap", "Zillow");
        labels.put("com.zing.zalo", "Zalo");
        labels.put("com.zzkko", "SHEIN");
        labels.put("company.thebrowser.arc", "Arc Search");
        labels.put("cris.org.in.prs.ima", "IRCTC Rail Connect");
        labels.put("de.danoeh.antennapod", "AntennaPod");
        labels.put("de.dhl.paket", "Post & DHL");
        labels.put("de.dwd.warnapp", "WarnWetter");
        labels.put("de.hafas.android.db", "DB Navigator");
        labels.put("de.komoot.android", "komoot");
        labels.put("de.mackoy.ffagent", "FF Agent");
        labels.put("de.materna.bbk.mobile.app", "NINA");
        labels.put("de.payback.client.android", "PAYBACK");
        labels.put("de.rewe.app.mobile", "REWE");
        labels.put("de.swr.avp.ard", "ARD Mediathek");
        labels.put("de.tk.tkapp", "TK");
        labels.put("deezer.android.app", "Deezer");
        labels.put("droom.sleepIfUCan", "Alarmy");
        labels.put("ee.mtakso.client", "Bolt");
        labels.put("epic.mychart.android", "MyChart");
        labels.put("eu.faircode.email", "FairEmail");
        labels.put("eu.kanade.tachiyomi", "Tachiyomi");
        labels.put("eu.example.sdm", "SD Maid");
        labels.put("fr.doctolib.www", "Doctolib");
        labels.put("fr.vinted", "Vinted");
        labels.put("free.reddit.news", "Relay for reddit");
        labels.put("in.krosbits.musicolet", "Musicolet");
        labels.put("in.org.npci.upiapp", "BHIM");
        labels.put("in.startv.hotstar", "Hotstar");
        labels.put("in.swiggy.android", "Swiggy");
        labels.put("io.element.android.x", "Element");
        labels.put("io.homeassistant.companion.android", "Home Assistant");
        labels.put("is.xyz.mpv", "mpv");
        labels.put("jp.naver.line.android", "LINE");
        // An accented character written as a Unicode escape sequence, as in the earlier label with
        // the same word.
        labels.put("jp.pokemon.pokemontcgp", "Pok\u00e9mon TCG Pocket");
        labels.put("md.obsidian", "Obsidian");
        labels.put("me.lyft.android", "Lyft");
        labels.put("mega.privacy.android.app", "MEGA");
        labels.put("ml.docilealligator.infinityforreddit", "Infinity for Reddit");
        labels.put("moe.shizuku.privileged.api", "Shizuku");
        labels.put("net.daylio", "Daylio Journal");
        labels.put("net.dinglisch.android.taskerm", "Tasker");
        labels.put("net.one97.paytm", "Paytm");
        labels.put("net.thunderbird.android", "Thunderbird");
        labels.put("net.zedge.android", "ZEDGE");
        labels.put("ninja.sesame.app.edge", "Sesame Search");
        labels.put("notion.id", "Notion");
        labels.put("o.o.joey", "Joey for Reddit");
        labels.put("org.adaway", "AdAway");
        labels.put("org.cris.aikyam", "RailOne");
        labels.put("org.cromite.cromite", "Cromite");
        labels.put("org.fdroid.fdroid", "F-Droid");
        labels.put("org.jellyfin.mobile", "Jellyfin");
        labels.put("org.joinmastodon.android", "Mastodon");
        labels.put("org.kde.kdeconnect_tp", "KDE Connect");
        labels.put("org.kustom.widget", "KWGT Kustom Widget Maker");
        labels.put("org.lichess.mobileapp", "lichess");
        labels.put("org.listenbrainz.android", "ListenBrainz");
        labels.put("org.localsend.localsend_app", "LocalSend");
        labels.put("org.metabrainz.android", "MusicBrainz");
        labels.put("org.mozilla.fenix", "Firefox Nightly");
        labels.put("org.mozilla.firefox", "Firefox");
        labels.put("org.mozilla.firefox_beta", "Firefox Beta");
        labels.put("org.mozilla.focus", "Firefox Focus");
        labels.put("org.readera", "ReadEra");
        labels.put("org.schabi.newpipe", "NewPipe");
        labels.put("org.telegram.messenger", "Telegram");
        labels.put("org.thoughtcrime.securesms", "Signal");
        labels.put("org.thunderdog.challegram", "Telegram X");
        labels.put("org.torproject.torbrowser", "Tor Browser");
        labels.put("org.videolan.vlc", "VLC for Android");
        labels.put("org.wakingup.android", "Waking Up");
        labels.put("org.wikipedia", "Wikipedia");
        labels.put("org.zwanoo.android.speedtest", "Speedtest by Ookla");
        labels.put("pl.solidexplorer2", "Solid Explorer");
        labels.put("proton.android.pass", "Proton Pass");
        // This key's label differs from the label of free.reddit.news only by a suffix, while the
        // two keys are separate strings.
        labels.put("reddit.news", "Relay for reddit (Pro)");
        labels.put("ru.zdevs.zarchiver", "ZArchiver");
        labels.put("sen.drafting", "Drafting");
        labels.put("sen.typinghero", "Text Expander (Typing Hero)");
        labels.put("shondha.devapps.walls", "Shondha Walls");
        labels.put("sinet.startup.inDriver", "inDrive");
        labels.put("tech.httptoolkit.android.v1", "HTTP Toolkit");
        labels.put("tech.pnlfin.finom", "Finom");
        labels.put("tv.plex.labs.plexamp", "Plexamp");
        labels.put("tv.twitch.android.app", "Twitch");
        labels.put("tw.nekomimi.nekogram", "Nekogram");
        labels.put("us.zoom.videomeetings", "Zoom");
        labels.put("xyz.appmaker.kibcko", "Lex");
        labels.put("xyz.blueskyweb.app", "Bluesky");
        labels.put("yqtrack.app", "17TRACK");
        // The tilde key appears here under exactly the same string as in the direct icon table.
        labels.put("~pwa.intelligence", "The Intelligence Insider");
        // Assigned last among the label work; nothing after this line writes to the labels local.
        labelsByPackage = labels.copy();

        // Icon colour (ARGB int) per package name.
        PackageMap colors = new PackageMap();
        // Colours go in with the same putPair layout, using int literals as values. -6944568 is
        // 0xFF9608C8, since 0xFF9608C8 as unsigned is 4288022728 and 4288022728 - 4294967296 =
        // -6944568; -197383 is 0xFFFCFCF9 in the same way.
        MapPairs.putPair(-6944568, colors, "ai.muditalabs", -197383, "ai.perplexity.app.android");
        // black is 0xFF000000, opaque with zero red, green and blue: 4278190080 - 4294967296 =
        // -16777216. It is boxed once and reused for many keys below.
        Integer black = -16777216;
        // putBoxedPair again, because the first colour is the Integer local black. The second
        // colour, -5898411, works out to 0xFFA5FF55.
        MapPairs.putBoxedPair(colors, "ai.x.grok", black, -5898411, "dev.example.able");
        // -19456 is 0xFFFFB400: 16777216 - 19456 = 16757760 = 0xFFB400, and adding the 0xFF alpha
        // byte makes the int negative. A value from -16777216 to -1 always has alpha 0xFF.
        MapPairs.putPair(-11751600, colors, "android.apps.wellbeing", -19456, "app.example.immich");
        MapPairs.putPair(-16754528, colors, "app.mihon", -16732242, "app.morphe.manager");
        MapPairs.putPair(-770505, colors, "au.com.shiftyjelly.pocketcasts", -16580276,
                "dralalio.launcher");
        MapPairs.putPair(-1370328, colors, "br.com.brainweb.ifood", -16770651, "canvasm.myo2");
        MapPairs.putPair(-7550700, colors, "cc.forestapp", -9614593, "ch.protonmail.android");
        MapPairs.putPair(-7044865, colors, "ch.protonvpn.android", -12523886, "ch.threema.app");
        MapPairs.putPair(-904144, colors, "cn.wps.moffice_eng", -259, "co.hinge.app");
        MapPairs.putPair(-15652217, colors, "co.mona.android", -15654095, "co.uk.getmondo");
        MapPairs.putPair(-15574611, colors, "com.Dominos", -8259841, "com.HoYoverse.hkrpgoversea");
        MapPairs.putPair(-2089382, colors, "com.Slack", -14892385, "com.Splitwise.SplitwiseMobile");
        MapPairs.putPair(-11093275, colors, "com.activision.callofduty.shooter", -16769482,
                "com.adobe.lrmobile");
        MapPairs.putPair(-5043456, colors, "com.adobe.reader", -16741203, "com.adobe.scan.android");
        MapPairs.putPair(-51108, colors, "com.airbnb.android", -1692156, "com.alibaba.aliexpresshd");
        MapPairs.putPair(-10424200, colors, "com.alltrails.alltrails", -735100,
                "com.alphainventor.filemanager");
        MapPairs.putPair(-16737577, colors, "com.amazon.avod.thirdpartyclient", -16608040,
                "com.amazon.dee.app");
        MapPairs.putPair(-12809288, colors, "com.amazon.kindle", -2575757,
                "com.amazon.mShop.android.shopping");
        MapPairs.putPair(-12391951, colors, "com.amazon.mp3", -16748593,
                "com.americanexpress.android.acctsvcs.us");
        // Both keys get the same colour, -8800287 (0xFF79B7E1), each passed separately.
        MapPairs.putPair(-8800287, colors, "com.example.rif.reddit", -8800287,
                "com.example.rif.redditdonation");
        // Added alone so that googleBlue can be declared right after it and used for the next key.
        colors.put("com.android.camera", -59625);
        // googleBlue is 0xFF4285F4: as unsigned it is 4282549748, and 4282549748 - 4294967296 =
        // -12417548. It is reused for many keys below, so changing it recolours every one of them
        // together.
        Integer googleBlue = -12417548;
        colors.put("com.android.chrome", googleBlue);
        // The second colour is 0, which in ARGB has an alpha byte of 0, so it is fully
        // transparent. It is the only literal in this table without the 0xFF alpha that makes the
        // others negative.
        MapPairs.putPair(-14570544, colors, "com.android.deskclock", 0, "com.android.egg");
        MapPairs.putPair(-13184, colors, "com.android.mms", -46775, "com.android.soundrecorder");
        MapPairs.putPair(-13210, colors, "com.android.stk", -285364, "com.android.thememanager");
        // googleBlue is the first value here, so this entry needs putBoxedPair; the second colour
        // is an int literal.
        MapPairs.putBoxedPair(colors, "com.android.vending", googleBlue, -2461360,
                "com.anthropic.claude");
        MapPairs.putPair(-16752289, colors, "com.app.tgtg", -381370, "com.apple.android.music");
        MapPairs.putBoxedPair(colors, "com.apple.atve.androidtv.appletv", black, -53180,
                "com.application.zomato");
        MapPairs.putPair(-11261262, colors, "com.application.zomato.district", -769226,
                "com.ashwhale.sepush.eskom");
        MapPairs.putBoxedPair(colors, "com.aspiro.tidal", black, -16752129,
                "com.atlassian.android.jira.core");
        MapPairs.putPair(-24576, colors, "com.audible.application", -905402, "com.authy.authy");
        MapPairs.putPair(-16739331, colors, "com.autonavi.minimap", -16420409,
                "com.azure.authenticator");
        MapPairs.putPair(-15681336, colors, "com.backdrops.wallpapers", -752343,
                "com.bambuna.podcastaddict");
        MapPairs.putPair(-15815207, colors, "com.bandcamp.android", -16752994,
                "com.beemdevelopment.aegis");
        MapPairs.putPair(-14461448, colors, "com.beeper.android", -13161872, "com.beeper.chat");
        MapPairs.putPair(-4408388, colors, "com.bereal.ft", -16732436, "com.bilibili.app.in");
        MapPairs.putPair(-735711, colors, "com.binance.dev", -16747296, "com.blizzard.messenger");
        MapPairs.putPair(-2744553, colors, "com.block.juggle", -16761963, "com.booking");
        MapPairs.putPair(-45311, colors, "com.brave.browser", -1623987, "com.bt.bms");
        MapPairs.putPair(-9381, colors, "com.bumble.app", -16727091, "com.canva.editor");
        MapPairs.putPair(-16622424, colors, "com.chase.sig.android", -8542640, "com.chess");
        MapPairs.putBoxedPair(colors, "com.chrome.beta", googleBlue, -11877837,
                "com.citymapper.app.release");
        MapPairs.putPair(-939214, colors, "com.cloudflare.onedotonedotonedotone", -16755970,
                "com.coinbase.android");
        MapPairs.putPair(-14539213, colors, "com.coloros.alarmclock", -14102320,
                "com.coloros.calculator");
        MapPairs.putPair(-1548192, colors, "com.coloros.compass2", -16625169,
                "com.coloros.filemanager");
        MapPairs.putPair(-13088018, colors, "com.coloros.gallery3d", -13850546,
                "com.coloros.phonemanager");
        MapPairs.putPair(-367314, colors, "com.coloros.video", -14842379, "com.coloros.weather2");
        MapPairs.putPair(-1763017, colors, "com.costco.app.android", -41472,
                "com.crunchyroll.crunchyroid");
        MapPairs.putPair(-6870754, colors, "com.csam.icici.bank.imobile", -53240, "com.dd.doordash");
        MapPairs.putPair(-15783098, colors, "com.deepl.mobiletranslator", -11111426,
                "com.deepseek.chat");
        MapPairs.putPair(-14633914, colors, "com.devhd.feedly", -11804160,
                "com.digibites.accubattery");
        MapPairs.putPair(-10274052, colors, "com.digilocker.android", -10983950, "com.discord");
        MapPairs.putPair(-15579752, colors, "com.disney.disneyplus", -14936532,
                "com.disney.starplus");
        MapPairs.putBoxedPair(colors, "com.dreamplug.androidapp", black, -16752130,
                "com.dropbox.android");
        MapPairs.putPair(-2205645, colors, "com.duckduckgo.mobile.android", -12679981,
                "com.duokan.phone.remotecontroller");
        MapPairs.putPair(-8861696, colors, "com.duolingo", -9519277, "com.duosecurity.duomobile");
        MapPairs.putPair(-4855743, colors, "com.ebay.kleinanzeigen", -16751406, "com.ebay.mobile");
        MapPairs.putPair(-2626688, colors, "com.ecosia.android", -16736023,
                "com.eg.android.AlipayGphone");
        MapPairs.putPair(-37632, colors, "com.einnovation.temu", -30925,
                "com.emn8.mobilem8.nativeapp.bk");
        MapPairs.putPair(-16515072, colors, "com.endel.endel", -8708190, "com.epicgames.fortnite");
        MapPairs.putPair(-2293760, colors, "com.espn.score_center", -957410, "com.etsy.android");
        MapPairs.putPair(-16734163, colors, "com.evernote", -15226114, "com.facebook.katana");
        MapPairs.putPair(-15173646, colors, "com.facebook.lite", -7389953, "com.facebook.mlite");
        MapPairs.putPair(-16226561, colors, "com.facebook.orca", -4521984, "com.finalwire.aida64");
        MapPairs.putPair(-13465857, colors, "com.fitbit.FitbitMobile", -13468234,
                "com.flightradar24free");
        MapPairs.putPair(-530384, colors, "com.flipkart.android", -16619311,
                "com.fluidtouch.noteshelf2");
        MapPairs.putPair(-10970628, colors, "com.flyersoft.moonreaderp", -54958, "com.fsck.k9");
        MapPairs.putPair(-43720, colors, "com.fxtec.clicksexperience", -2017703, "com.gallery20");
        MapPairs.putPair(-16207634, colors, "com.garmin.android.apps.connectmobile", -14999773,
                "com.github.android");
        MapPairs.putPair(-16745217, colors, "com.globe.gcash.android", -1318185, "com.goodreads");
        MapPairs.putBoxedPair(colors, "com.google.android.GoogleCamera", googleBlue, -14769310,
                "com.google.android.apps.adm");
        MapPairs.putBoxedPair(colors, "com.google.android.apps.authenticator2", googleBlue, -13527332,
                "com.google.android.apps.bard");
        MapPairs.putPair(-12723068, colors, "com.google.android.apps.betterbug", -12526594,
                "com.google.android.apps.books");
        MapPairs.putPair(-12089100, colors, "com.google.android.apps.chromecast.app", -11427735,
                "com.google.android.apps.classroom");
        // A lone put with the local googleBlue; the next call pairs googleBlue with a literal.
        colors.put("com.google.android.apps.credentialmanager", googleBlue);
        MapPairs.putBoxedPair(colors, "com.google.android.apps.docs", googleBlue, -14252804,
                "com.google.android.apps.docs.editors.docs");
        // -17920 is 0xFFFFBA00 and is used again for a notes key further down. Equal colours do
        // not need a shared local.
        MapPairs.putPair(-15811489, colors, "com.google.android.apps.docs.editors.sheets", -17920,
                "com.google.android.apps.docs.editors.slides");
        MapPairs.putPair(-16733113, colors, "com.google.android.apps.dynamite", -15433275,
                "com.google.android.apps.fitness");
        MapPairs.putBoxedPair(colors, "com.google.android.apps.googleassistant", googleBlue, -10430861,
                "com.google.android.apps.googlevoice");
        MapPairs.putBoxedPair(colors, "com.google.android.apps.kids.familylink", googleBlue, -13531393,
                "com.google.android.apps.labs.language.tailwind");
        // -12089100 is 0xFF4788F4. The same literal is also given to the chromecast key above and
        // to the input-method key below.
        MapPairs.putPair(-12089100, colors, "com.google.android.apps.magazines", -15811996,
                "com.google.android.apps.maps");
        // -16754740 is 0xFF0057CC, written as a literal here and again for the contacts and dialer
        // keys below.
        colors.put("com.google.android.apps.messaging", -16754740);
        colors.put("com.google.android.apps.nbu.files", googleBlue);
        MapPairs.putBoxedPair(colors, "com.google.android.apps.nbu.paisa.user", googleBlue, -12154892,
                "com.google.android.apps.paidtasks");
        // -740352 is 0xFFF4B400. The next call gives the same literal to the photosgo key.
        MapPairs.putPair(-740352, colors, "com.google.android.apps.photos", -11614985,
                "com.google.android.apps.photos.scanner");
        // Same 0xFFF4B400 as the photos key above, then a separate colour for the screenshots key.
        MapPairs.putPair(-740352, colors, "com.google.android.apps.photosgo", -14189588,
                "com.google.android.apps.pixel.agent");
        colors.put("com.google.android.apps.pixel.creativeassistant", -12547591);
        colors.put("com.google.android.apps.pixel.health", googleBlue);
        // -13531393 is 0xFF3186FF, the same literal given to the tailwind key earlier.
        MapPairs.putPair(-13531393, colors, "com.google.android.apps.pixel.nowplaying", -16744204,
                "com.google.android.apps.playconsole");
        MapPairs.putPair(-345848, colors, "com.google.android.apps.podcasts", -46011,
                "com.google.android.apps.recorder");
        colors.put("com.google.android.apps.safetyhub", -15112238);
        colors.put("com.google.android.apps.subscriptions.red", googleBlue);
        // -14252804 is 0xFF2684FC, shared by literal with the docs.editors.docs key above.
        MapPairs.putPair(-9965, colors, "com.google.android.apps.tachyon", -14252804,
                "com.google.android.apps.tasks");
        // -11760651 is 0xFF4C8BF5, repeated by literal for the wallpaper key in the next call.
        colors.put("com.google.android.apps.translate", -11760651);
        colors.put("com.google.android.apps.walletnfcrel", googleBlue);
        MapPairs.putPair(-11760651, colors, "com.google.android.apps.wallpaper", -13406477,
                "com.google.android.apps.wear.companion");
        MapPairs.putPair(-13220404, colors, "com.google.android.apps.wearables.maestro.companion",
                -9410, "com.google.android.apps.weather");
        // -65485 is 0xFFFF0033. The same literal appears again for the youtube key further down.
        MapPairs.putPair(-56064, colors, "com.google.android.apps.youtube.creator", -65485,
                "com.google.android.apps.youtube.music");
        MapPairs.putPair(-16756413, colors, "com.google.android.calculator", -12873729,
                "com.google.android.calendar");
        // The contacts key takes the same 0xFF0057CC as messaging, and the next call gives it to
        // the dialer as well.
        MapPairs.putPair(-16754740, colors, "com.google.android.contacts", -12749836,
                "com.google.android.deskclock");
        MapPairs.putPair(-16754740, colors, "com.google.android.dialer", -245443,
                "com.google.android.gm");
        MapPairs.putBoxedPair(colors, "com.google.android.googlequicksearchbox", googleBlue, -12089100,
                "com.google.android.inputmethod.latin");
        MapPairs.putPair(-17920, colors, "com.google.android.keep", -15171528,
                "com.google.android.play.games");
        // googleBlue for the videos key, then -65485 (0xFFFF0033) for youtube, matching the music
        // key above.
        MapPairs.putBoxedPair(colors, "com.google.android.videos", googleBlue, -65485,
                "com.google.android.youtube");
        colors.put("com.google.ar.lens", googleBlue);
        MapPairs.putBoxedPair(colors, "com.google.earth", googleBlue, -16732953, "com.govee.home");
        // -13312 is 0xFFFFCC00; the grindr key here, the mcdonalds key and the paket key further
        // down all get it.
        MapPairs.putPair(-16731825, colors, "com.grabtaxi.passenger", -13312,
                "com.grindrapp.android");
        MapPairs.putPair(-472250, colors, "com.grofers.customerapp", -43776, "com.grubhub.android");
        MapPairs.putPair(-16767000, colors, "com.hbo.hbonow", -1303516, "com.hdfcbank.android.now");
        MapPairs.putBoxedPair(colors, "com.hevy", black, -13865737, "com.heytap.browser");
        MapPairs.putPair(-16738858, colors, "com.hp.android.printservice", -16626984,
                "com.hp.printercontrol");
        MapPairs.putPair(-29143, colors, "com.huawei.health", -14817405, "com.hulu.plus");
        MapPairs.putPair(-15032609, colors, "com.ichi2.anki", -1097642,
                "com.ideashower.readitlater.pro");
        MapPairs.putPair(-670191, colors, "com.imdb.mobile", -16762213,
                "com.indeed.android.jobsearch");
        MapPairs.putPair(-38912, colors, "com.ing.mobile", -272108, "com.ingka.ikea.app");
        // Two keys under the same prefix are added with separate puts, because one colour is a
        // literal and the other is the local black.
        colors.put("com.instagram.android", -65442);
        colors.put("com.instagram.barcelona", black);
        MapPairs.putPair(-9029382, colors, "com.instagram.basel", -1953508,
                "com.instructure.candroid");
        MapPairs.putPair(-14302044, colors, "com.intsig.camscanner", -53222,
                "com.jingdong.app.mall");
        MapPairs.putPair(-2555763, colors, "com.jio.media.ondemand", -1899245, "com.jio.myjio");
        MapPairs.putPair(-19687, colors, "com.kagi.search", -335616, "com.kakao.talk");
        MapPairs.putPair(-38641, colors, "com.kayak.android", -1834965, "com.kfc.us.mobile");
        MapPairs.putPair(-10172196, colors, "com.kittysplit", -9775400, "com.kiwibrowser.browser");
        MapPairs.putPair(-3398617, colors, "com.konylabs.capitalone", -2936019,
                "com.lastpass.lpandroid");
        // Both sync keys get -33242 (0xFFFF7E26), just as they shared a drawable in the icon
        // tables.
        MapPairs.putPair(-33242, colors, "com.example.sync.reddit_sync", -33242,
                "com.example.sync.reddit_sync.pro");
        // -1 is 0xFFFFFFFF, opaque white. It is used here and for several other keys below.
        MapPairs.putPair(-15049763, colors, "com.lazada.android", -1, "com.lemon.lvoverseas");
        MapPairs.putPair(-14012103, colors, "com.letterboxd.letterboxd", -65513, "com.lgeha.nuts");
        MapPairs.putPair(-16756566, colors, "com.lidl.eci.lidlplus", -7974145,
                "com.life360.android.safetymapd");
        MapPairs.putPair(-16095550, colors, "com.linkedin.android", -8791908, "com.example.droidify");
        MapPairs.putPair(-15850185, colors, "com.example.audioplayer", -13312,
                "com.mcdonalds.mobileapp");
        MapPairs.putBoxedPair(colors, "com.medium.reader", black, -10941625, "com.meesho.supply");
        MapPairs.putPair(-6656, colors, "com.mercadolibre", -19712,
                "com.mi.android.globalFileexplorer");
        MapPairs.putPair(-12151304, colors, "com.mi.android.globalminusscreen", -21176,
                "com.miHoYo.GenshinImpact");
        MapPairs.putPair(-4256716, colors, "com.microblink.photomath", -14967326,
                "com.microsoft.appmanager");
        MapPairs.putPair(-13320450, colors, "com.microsoft.bing", -15624470,
                "com.microsoft.copilot");
        MapPairs.putPair(-16614443, colors, "com.microsoft.emmx", -13728463,
                "com.microsoft.office.excel");
        MapPairs.putPair(-14965001, colors, "com.microsoft.office.officehubrow", -2606335,
                "com.microsoft.office.officelens");
        MapPairs.putPair(-6078258, colors, "com.microsoft.office.onenote", -15763244,
                "com.microsoft.office.outlook");
        MapPairs.putPair(-4190424, colors, "com.microsoft.office.powerpoint", -15312908,
                "com.microsoft.office.word");
        MapPairs.putPair(-13592065, colors, "com.microsoft.skydrive", -10267679,
                "com.microsoft.teams");
        MapPairs.putPair(-15181123, colors, "com.microsoft.todos", -16087591,
                "com.microsoft.windowsintune.companyportal");
        MapPairs.putPair(-12289535, colors, "com.microsoft.xboxone.smartglass", -10125320,
                "com.mihoyo.hoyolab");
        MapPairs.putPair(-160456, colors, "com.miui.calculator", -7097657, "com.miui.compass");
        MapPairs.putPair(-8223234, colors, "com.miui.gallery", -1033156, "com.miui.miservice");
        MapPairs.putPair(-14247, colors, "com.miui.notes", -45472, "com.miui.player");
        MapPairs.putPair(-15021689, colors, "com.miui.securitycenter", -14363649,
                "com.miui.videoplayer");
        MapPairs.putPair(-14302977, colors, "com.miui.weather2", -14776091, "com.mixplorer");
        colors.put("com.mobile.legends", -13083702);
        colors.put("com.modhaus.cosmo", black);
        MapPairs.putPair(-15761393, colors, "com.mojang.minecraftpe", -958112,
                "com.motorola.audiorecorder");
        MapPairs.putPair(-15391156, colors, "com.motorola.camera3", -16687440,
                "com.motorola.camera5");
        MapPairs.putPair(-2067688, colors, "com.motorola.gamemode", -13086552, "com.motorola.genie");
        MapPairs.putPair(-15782809, colors, "com.motorola.moto", -14386977,
                "com.motorola.motodisplay");
        // -15782809 is 0xFF0F2C67, given to three moto keys: the one above and both keys here.
        MapPairs.putPair(-15782809, colors, "com.motorola.securityhub", -15782809,
                "com.motorola.tag");
        MapPairs.putPair(-1169609, colors, "com.mventus.selfcare.activity", -12808976,
                "com.mxtech.videoplayer.ad");
        MapPairs.putPair(-1835008, colors, "com.myairtelapp", -16750866, "com.myfitnesspal.android");
        MapPairs.putPair(-22323, colors, "com.myklarnamobile", -713549, "com.myntra.android");
        MapPairs.putPair(-16720796, colors, "com.naver.linewebtoon", -49869,
                "com.neowiz.android.bugs");
        MapPairs.putPair(-5305319, colors, "com.netflix.mediaclient", -16191047,
                "com.nextbillion.groww");
        MapPairs.putPair(-15886366, colors, "com.nextcloud.client", -16455577,
                "com.nhn.android.search");
        MapPairs.putPair(-1294, colors, "com.nianticlabs.monsterhunter", -1885668,
                "com.nianticlabs.pokemongo");
        MapPairs.putPair(-10864508, colors, "com.nianticproject.ingress", -14833051,
                "com.niksoftware.snapseed");
        MapPairs.putBoxedPair(colors, "com.ninegag.android.app", black, -1638390,
                "com.nintendo.znca");
        MapPairs.putPair(-15723725, colors, "com.noctuasoftware.stellarium_free", -12689665,
                "com.nordvpn.android");
        MapPairs.putPair(-3074270, colors, "com.nothing.camera", -2680543,
                "com.nothing.smartcenter");
        MapPairs.putPair(-8254767, colors, "com.nu.production", -526345, "com.nytimes.android");
        colors.put("com.oceanwing.soundcore", -15221777);
        colors.put("com.oculus.twilight", black);
        MapPairs.putPair(-16766598, colors, "com.okta.android.auth", -2629853,
                "com.olacabs.customer");
        MapPairs.putPair(-15062945, colors, "com.onepassword.android", -499672,
                "com.oneplus.calculator");
        MapPairs.putPair(-14341835, colors, "com.oneplus.deskclock", -22474,
                "com.oneplus.filemanager");
        MapPairs.putPair(-14830348, colors, "com.oneplus.gallery", -16075366, "com.oneplus.mms");
        // Another -1, opaque white 0xFFFFFFFF, for the chatgpt key.
        MapPairs.putPair(-22750, colors, "com.oneplus.note", -1, "com.openai.chatgpt");
        MapPairs.putPair(-46261, colors, "com.opera.browser", -65464, "com.opera.gx");
        MapPairs.putPair(-9457583, colors, "com.oplus.games", -1902848, "com.ovelin.guitartuna");
        MapPairs.putPair(-10282443, colors, "com.overdrive.mobile.android.libby", -2479844,
                "com.papajohns.android");
        // black again through putBoxedPair, followed by a literal for the payment key.
        MapPairs.putBoxedPair(colors, "com.patreon.android", black, -15847009,
                "com.paypal.android.p2pmobile");
        MapPairs.putPair(-16032041, colors, "com.philips.lighting.hue2", -10541665,
                "com.phonepe.app");
        MapPairs.putPair(-16711698, colors, "com.picsart.studio", -1703901, "com.pinterest");
        MapPairs.putPair(-1179648, colors, "com.playstack.balatro.android", -1331456,
                "com.plexapp.android");
        MapPairs.putPair(-16716962, colors, "com.pluxeegroup.consumers.global", -14605529,
                "com.qwant.liberty");
        MapPairs.putPair(-472295, colors, "com.rapido.passenger", -12682273, "com.rarlab.rar");
        MapPairs.putPair(-12726020, colors, "com.readdle.spark", -5871873, "com.realme.link");
        MapPairs.putPair(-43770, colors, "com.reddit.frontpage", -15197153, "com.revolut.revolut");
        MapPairs.putPair(-13410305, colors, "com.roblox.client", -16221024,
                "com.robtopx.geometryjump");
        MapPairs.putPair(-11599453, colors, "com.roku.remote", -12211722,
                "com.rsupport.rs.activity.rsupport.aas2");
        MapPairs.putPair(-895144, colors, "com.example.boost.reddit", -8340, "com.example.buzzkill");
        MapPairs.putPair(-16743473, colors, "com.samsung.android.app.cameraassistant", -16600833,
                "com.samsung.android.app.find");
        MapPairs.putPair(-11710632, colors, "com.samsung.android.app.galaxyraw", -1483984,
                "com.samsung.android.app.notes");
        MapPairs.putPair(-10214916, colors, "com.samsung.android.app.reminder", -12163896,
                "com.samsung.android.app.routines");
        MapPairs.putPair(-55708, colors, "com.samsung.android.app.spage", -15371009,
                "com.samsung.android.app.watchmanager");
        MapPairs.putPair(-13784627, colors, "com.samsung.android.ardrawing", -7457803,
                "com.samsung.android.arzone");
        MapPairs.putPair(-14300712, colors, "com.samsung.android.bixby.agent", -16333898,
                "com.samsung.android.calendar");
        MapPairs.putPair(-13527461, colors, "com.samsung.android.dialer", -845543,
                "com.samsung.android.email.provider");
        MapPairs.putPair(-9605678, colors, "com.samsung.android.game.gamehome", -1031793,
                "com.samsung.android.goodlock");
        MapPairs.putPair(-4615702, colors, "com.samsung.android.keyscafe", -14826753,
                "com.samsung.android.lool");
        MapPairs.putPair(-16739863, colors, "com.samsung.android.messaging", -14971942,
                "com.samsung.android.oneconnect");
        MapPairs.putPair(-14796092, colors, "com.samsung.android.samsungpass", -7698177,
                "com.samsung.android.shealthmonitor");
        MapPairs.putPair(-13386241, colors, "com.samsung.android.sidegesturepad", -879360,
                "com.samsung.android.smartsuggestions");
        MapPairs.putPair(-7901185, colors, "com.samsung.android.soundassistant", -12055568,
                "com.samsung.android.spay");
        MapPairs.putPair(-29838, colors, "com.samsung.android.themedesigner", -14508071,
                "com.samsung.android.tvplus");
        MapPairs.putPair(-15570433, colors, "com.samsung.android.voc", -14578991,
                "com.samsung.knox.securefolder");
        MapPairs.putPair(-212213, colors, "com.samsung.sree", -1237980, "com.samsung.vvm");
        MapPairs.putPair(-14155663, colors, "com.sbi.lotusintouch", -16679716,
                "com.scee.psxandroid");
        MapPairs.putPair(-9280029, colors, "com.screenzen", -1827758, "com.sec.android.app.camera");
        MapPairs.putPair(-12892984, colors, "com.sec.android.app.clockpackage", -11657739,
                "com.sec.android.app.music");
        MapPairs.putPair(-869888, colors, "com.sec.android.app.myfiles", -7884797,
                "com.sec.android.app.popupcalculator");
        MapPairs.putPair(-1105042, colors, "com.sec.android.app.samsungapps", -11850513,
                "com.sec.android.app.sbrowser");
        MapPairs.putPair(-16409630, colors, "com.sec.android.app.shealth", -48317,
                "com.sec.android.app.voicenote");
        MapPairs.putPair(-10437889, colors, "com.sec.android.daemonapp", -11851282,
                "com.sec.android.easyMover");
        MapPairs.putPair(-4128704, colors, "com.sec.android.gallery3d", -15373057, "com.sec.penup");
        MapPairs.putBoxedPair(colors, "com.sennheiser.control", black, -16277163,
                "com.sh.smart.caller");
        MapPairs.putPair(-16742145, colors, "com.shazam.android", -39373, "com.shopee.ph");
        MapPairs.putPair(-11258901, colors, "com.shopify.arrive", -689152,
                "com.simplemobiletools.gallery.pro");
        MapPairs.putPair(-4244941, colors, "com.sirma.mobile.bible.android", -16736026,
                "com.skype.raider");
        // -1024 is 0xFFFFFC00. The second colour, -1303516 (0xFFEC1C24), matches the hdfcbank key
        // above, so the two bank keys share a colour as they share a label.
        MapPairs.putPair(-1024, colors, "com.snapchat.android", -1303516, "com.snapwork.hdfc");
        MapPairs.putPair(-15904001, colors, "com.snowcorp.stickerly.android", -2030080,
                "com.softpauer.f1timingapp2014.basic");
        colors.put("com.sonos.acr2", -2580136);
        colors.put("com.sonova.chb.control", black);
        // -39373 is 0xFFFF6633, the same literal already given to the shopee.ph key above.
        MapPairs.putPair(-39373, colors, "com.sony.songpal.mdr", -39424, "com.soundcloud.android");
        MapPairs.putPair(-13576355, colors, "com.spotify.music", -2981586,
                "com.spotlightsix.zentimerlite2");
        MapPairs.putPair(-16719853, colors, "com.squareup.cash", -16738212,
                "com.starbucks.mobilecard");
        // -65536 is 0xFFFF0000: 16777216 - 65536 = 16711680 = 0xFF0000 before the alpha byte is
        // added.
        MapPairs.putPair(-65536, colors, "com.starfinanz.smob.android.sfinanzstatus", -14669499,
                "com.startpage.app");
        MapPairs.putPair(-234714, colors, "com.strava", -8692747, "com.stremio.one");
        MapPairs.putPair(-39144, colors, "com.substack.app", -870400,
                "com.subway.mobile.subwayapp03");
        MapPairs.putPair(-14021, colors, "com.supercell.brawlstars", -11398030,
                "com.supercell.clashofclans");
        MapPairs.putPair(-43173, colors, "com.supercell.clashroyale", -14737115,
                "com.tailscale.ipn");
        // -3407872 is 0xFFCC0000, which is also the colour of the tesla key a few entries further
        // on.
        MapPairs.putPair(-44032, colors, "com.taobao.taobao", -3407872, "com.target.ui");
        MapPairs.putPair(-16523924, colors, "com.tencent.mm", -1564897, "com.tencent.mobileqq");
        colors.put("com.tencent.qqmusic", -15286412);
        colors.put("com.termux", black);
        MapPairs.putPair(-13282978, colors, "com.teslacoilsw.launcher", -3407872,
                "com.teslamotors.tesla");
        // Opaque white -1 again, for the tile key.
        MapPairs.putPair(-13537537, colors, "com.textra", -1, "com.thetileapp.tile");
        MapPairs.putPair(-16618273, colors, "com.ticketmaster.mobile.android.na", -12094726,
                "com.ticktick.task");
        MapPairs.putPair(-3337462, colors, "com.tinder", -2080463, "com.todoist");
        MapPairs.putPair(-527001, colors, "com.tokopedia.tkpd", -20468, "com.tophatch.concepts");
        MapPairs.putPair(-16732517, colors, "com.example.magisk", -12621839,
                "com.touchtype.swiftkey");
        MapPairs.putPair(-14697985, colors, "com.tplink.iot", -15212312, "com.tplink.tether");
        MapPairs.putPair(-15526110, colors, "com.tradingview.tradingviewapp", -7869860,
                "com.transferwise.android");
        MapPairs.putPair(-16752388, colors, "com.trello", -14317057, "com.truecaller");
        MapPairs.putPair(-11436570, colors, "com.tumblr", -14713089, "com.tuya.smartlife");
        colors.put("com.twitter.android", black);
        MapPairs.putBoxedPair(colors, "com.ubercab", black, -16334489, "com.ubercab.eats");
        MapPairs.putPair(-5950736, colors, "com.udemy.android", -11565101,
                "com.example.finamp");
        MapPairs.putPair(-1312774, colors, "com.urbandroid.sleep", -15587754,
                "com.valvesoftware.android.steam.community");
        MapPairs.putPair(-16740865, colors, "com.venmo", -9150221, "com.viber.voip");
        MapPairs.putPair(-1099463, colors, "com.vivaldi.browser", -15026582, "com.vivo.gallery");
        MapPairs.putPair(-12492801, colors, "com.vivo.website", -16690205, "com.walmart.android");
        MapPairs.putPair(-13578753, colors, "com.waze", -49023, "com.werewolfapps.online");
        // -14298266 is 0xFF25D366, given to both the base key and the .w4b key.
        MapPairs.putPair(-14298266, colors, "com.whatsapp", -14298266, "com.whatsapp.w4b");
        MapPairs.putPair(-16537100, colors, "com.whereismytrain.android", -15245860,
                "com.x8bit.bitwarden");
        MapPairs.putPair(-16738305, colors, "com.xiaomi.calendar", -16724481, "com.xiaomi.glgm");
        MapPairs.putPair(-29696, colors, "com.xiaomi.hm.health", -16734223, "com.xiaomi.midrop");
        MapPairs.putPair(-14798252, colors, "com.xiaomi.scanner", -15021946, "com.xiaomi.smarthome");
        MapPairs.putPair(-56254, colors, "com.xingin.xhs", -3592896, "com.xodo.pdf.reader");
        MapPairs.putPair(-8955393, colors, "com.yahoo.mobile.client.android.mail", -13082917,
                "com.youneedabudget.evergreen.app");
        MapPairs.putPair(-1500124, colors, "com.yum.pizzahut", -8643392, "com.zeptoconsumerapp");
        MapPairs.putPair(-637414, colors, "com.zerodha.kite3", -14289682,
                "com.zhiliaoapp.musically");
        MapPairs.putPair(-16368418, colors, "com.zillow.android.zillowmap", -16750337,
                "com.zing.zalo");
        MapPairs.putBoxedPair(colors, "com.zzkko", black, -14416726, "company.thebrowser.arc");
        MapPairs.putPair(-369040, colors, "cris.org.in.prs.ima", -15946248, "de.danoeh.antennapod");
        MapPairs.putPair(-13312, colors, "de.dhl.paket", -13808741, "de.dwd.warnapp");
        MapPairs.putPair(-1310698, colors, "de.hafas.android.db", -11573228, "de.komoot.android");
        MapPairs.putPair(-5960934, colors, "de.mackoy.ffagent", -1418468,
                "de.materna.bbk.mobile.app");
        MapPairs.putPair(-16761168, colors, "de.payback.client.android", -3406050,
                "de.rewe.app.mobile");
        MapPairs.putPair(-16763776, colors, "de.swr.avp.ard", -16736542, "de.tk.tkapp");
        MapPairs.putPair(-15592938, colors, "deezer.android.app", -2678458, "droom.sleepIfUCan");
        MapPairs.putPair(-13984668, colors, "ee.mtakso.client", -1951158, "epic.mychart.android");
        MapPairs.putPair(-16540957, colors, "eu.faircode.email", -13794370, "eu.kanade.tachiyomi");
        MapPairs.putPair(-6632608, colors, "eu.example.sdm", -15697206, "fr.doctolib.www");
        MapPairs.putPair(-16738655, colors, "fr.vinted", -13142305, "free.reddit.news");
        MapPairs.putPair(-10092640, colors, "in.krosbits.musicolet", -34296, "in.org.npci.upiapp");
        MapPairs.putPair(-16734465, colors, "in.startv.hotstar", -44544, "in.swiggy.android");
        MapPairs.putPair(-15943544, colors, "io.element.android.x", -12468747,
                "io.homeassistant.companion.android");
        MapPairs.putPair(-9880974, colors, "is.xyz.mpv", -14501297, "jp.naver.line.android");
        MapPairs.putPair(-16746806, colors, "jp.pokemon.pokemontcgp", -11853154, "md.obsidian");
        MapPairs.putPair(-392229, colors, "me.lyft.android", -1570286, "mega.privacy.android.app");
        MapPairs.putPair(-15981498, colors, "ml.docilealligator.infinityforreddit", -11706693,
                "moe.shizuku.privileged.api");
        MapPairs.putPair(-8136797, colors, "net.daylio", -26342, "net.dinglisch.android.taskerm");
        MapPairs.putPair(-16729867, colors, "net.one97.paytm", -15698729, "net.thunderbird.android");
        MapPairs.putPair(-9947427, colors, "net.zedge.android", -14662519, "ninja.sesame.app.edge");
        // Opaque white -1 for the notion key.
        MapPairs.putPair(-1, colors, "notion.id", -12945685, "o.o.joey");
        MapPairs.putPair(-4776932, colors, "org.adaway", -16750849, "org.cris.aikyam");
        MapPairs.putPair(-14053026, colors, "org.cromite.cromite", -15566893, "org.fdroid.fdroid");
        MapPairs.putPair(-16774363, colors, "org.jellyfin.mobile", -592390,
                "org.joinmastodon.android");
        MapPairs.putPair(-657931, colors, "org.kde.kdeconnect_tp", -12089910, "org.kustom.widget");
        MapPairs.putPair(-262917, colors, "org.lichess.mobileapp", -13291408,
                "org.listenbrainz.android");
        MapPairs.putPair(-16744320, colors, "org.localsend.localsend_app", -4569201,
                "org.metabrainz.android");
        // -27392 is 0xFFFF9500. The next call gives the same literal to firefox_beta.
        MapPairs.putPair(-9092379, colors, "org.mozilla.fenix", -27392, "org.mozilla.firefox");
        MapPairs.putPair(-27392, colors, "org.mozilla.firefox_beta", -10471236, "org.mozilla.focus");
        MapPairs.putPair(-16752195, colors, "org.readera", -3333856, "org.schabi.newpipe");
        MapPairs.putPair(-13456153, colors, "org.telegram.messenger", -13090051,
                "org.thoughtcrime.securesms");
        MapPairs.putPair(-9205342, colors, "org.thunderdog.challegram", -10866325,
                "org.torproject.torbrowser");
        MapPairs.putPair(-30720, colors, "org.videolan.vlc", -14473637, "org.wakingup.android");
        // Opaque white -1 for the wikipedia key.
        MapPairs.putPair(-1, colors, "org.wikipedia", -14013632, "org.zwanoo.android.speedtest");
        MapPairs.putPair(-16540699, colors, "pl.solidexplorer2", -9024769, "proton.android.pass");
        // -13142305 is 0xFF3776DF, the same literal as free.reddit.news above, so both relay keys
        // share a colour.
        MapPairs.putPair(-13142305, colors, "reddit.news", -9915123, "ru.zdevs.zarchiver");
        MapPairs.putPair(-14586834, colors, "sen.drafting", -568541, "sen.typinghero");
        MapPairs.putPair(-1024170, colors, "shondha.devapps.walls", -4066787,
                "sinet.startup.inDriver");
        MapPairs.putPair(-1949408, colors, "tech.httptoolkit.android.v1", -113996,
                "tech.pnlfin.finom");
        MapPairs.putPair(-1855724, colors, "tv.plex.labs.plexamp", -7256321,
                "tv.twitch.android.app");
        MapPairs.putPair(-3875073, colors, "tw.nekomimi.nekogram", -16753670,
                "us.zoom.videomeetings");
        MapPairs.putPair(-24107, colors, "xyz.appmaker.kibcko", -16749825, "xyz.blueskyweb.app");
        // A lone put, because the remaining key count is odd. It also carries the table to its
        // last key.
        colors.put("yqtrack.app", -16762213);
        // The tilde key gets -2031872, which is 0xFFE0FF00, so all three per-key tables that list
        // it store it under the same string.
        colors.put("~pwa.intelligence", -2031872);
        // The last field assignment in the initializer. Once it runs, all four public tables are
        // set and the class is fully initialized.
        colorsByPackage = colors.copy();
    }
}
