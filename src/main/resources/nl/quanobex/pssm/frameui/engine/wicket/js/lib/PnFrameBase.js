// The frame's start-up: it loads the navigator, the user details and the reference date, wires the header's
// links and keeps the session alive while the user is active.
var PnFrameBase = {
    start: function () {
        var info = PnFrameUtils.call('getUserInfo');
        var navigator = PnFrameUtils.call('getNavigatorData', [PlanonWebClient.siteCode]);
        navigator.done(function (aNavigator) {
            PnFrameUtils.call('getTranslations', [{ keys: PnFrameModels.translationKeys(aNavigator) }]).done(function (aCodeNames) {
                var translations = PnFrameModels.translations(aCodeNames);
                PnBaseWidgets.navigator($('#pnNavigator'), PnFrameModels.navigator(aNavigator, translations),
                    PnFrameBase.open);
                PnFrameBase.open(PnFrameStorage.get(PlanonWebClient.baseServiceUrl) || aNavigator[0].moduleUrl);
                info.done(function (aInfo) {
                    PnBaseWidgets.userDetails($('#pnUserDetailsBox'), $('#pnUserDetails'), aInfo, translations);
                    PnBaseWidgets.referenceDate($('#pnReferenceDateBox'), aInfo, translations);
                });
            });
        });
        $('#pnAbout').on('click', function (aEvent) {
            aEvent.preventDefault();
            PnFrameUtils.call('getAboutBoxContents').done(function (aContents) {
                PnBaseWidgets.aboutBox($('#pnAboutBox'), aContents);
            });
        });
        $('#pnHelp').on('click', function (aEvent) {
            aEvent.preventDefault();
            PnFrameUtils.call('getHelpUrl').done(function (aUrl) {
                window.open(aUrl, '_blank');
            });
        });
        PnFrameBase.keepSessionAlive(PlanonWebClient.sessionTimeout);
    },

    // Opens a module in the content frame; it is opened again after a reload.
    open: function (aModuleUrl) {
        PnFrameStorage.set(PlanonWebClient.baseServiceUrl, aModuleUrl);
        $('#pnContentFrame').attr('src', aModuleUrl);
    },

    // Pings while the user is active; logs out after the session timeout without activity.
    keepSessionAlive: function (aTimeout) {
        var lastActivity = Date.now();
        var lastPing = Date.now();
        var active = function () {
            lastActivity = Date.now();
        };
        $(document).on('mousemove keydown click', active);
        $('#pnContentFrame').on('load', function () {
            $(this.contentWindow.document).on('mousemove keydown click', active);
        });
        setInterval(function () {
            var now = Date.now();
            if (now - lastActivity >= aTimeout) {
                PnFrameUtils.call('logout').always(function (aLogoffPage) {
                    window.location.href = PnFrameUtils.contextPath() + (typeof aLogoffPage === 'string' ? aLogoffPage : '/');
                });
            } else if (lastActivity > lastPing && now - lastPing >= aTimeout / 2) {
                lastPing = now;
                PnFrameUtils.call('keepalivePing');
            }
        }, Math.min(60000, aTimeout / 4));
    }
};

$(PnFrameBase.start);
