// The frame's widgets, on Kendo UI: the navigator, the user details, the about box and the reference date.
var PnBaseWidgets = {
    // A hidden modal window on the element; open() shows it.
    window: function (aElement, aTitle) {
        var dialog = aElement.data('kendoWindow') || aElement.kendoWindow({ modal: true, visible: false, width: 420 }).data('kendoWindow');
        return dialog.title(aTitle).center();
    },

    rows: function (aRows) {
        var table = $('<table class="pn-rows"/>');
        aRows.forEach(function (aRow) {
            table.append($('<tr/>').append($('<th/>').text(aRow.label), $('<td/>').text(aRow.value || '')));
        });
        return table;
    },

    // Home opens its module; each launch group lists its case parts, and an item opens its module.
    navigator: function (aElement, aGroups, aOpen) {
        var list = $('<ul/>');
        aGroups.forEach(function (aGroup) {
            var group = $('<li/>').append($('<span/>').text(aGroup.text).prepend($('<img class="k-image" alt=""/>').attr('src', aGroup.imageUrl || '')));
            if (aGroup.items) {
                group.append($('<ul/>').append(aGroup.items.map(function (aItem) {
                    return $('<li/>').data('moduleUrl', aItem.moduleUrl).append($('<span/>').text(aItem.text)
                        .prepend($('<img class="k-image" alt=""/>').attr('src', aItem.imageUrl)));
                })));
            } else {
                group.data('moduleUrl', aGroup.moduleUrl);
            }
            list.append(group);
        });
        aElement.empty().append(list);
        list.find('img[src=""]').remove();
        list.kendoPanelBar({
            select: function (aEvent) {
                var moduleUrl = $(aEvent.item).data('moduleUrl');
                if (moduleUrl) {
                    aOpen(moduleUrl);
                }
            }
        });
    },

    // The user details, with the alarm count refreshed every alarmNotificationDelay ms.
    userDetails: function (aElement, aLabel, aInfo, aTranslations) {
        var count = $('<span class="pn-alarm-count"/>').text(aInfo.alarmNotificationCount);
        var alarms = aInfo.myAlarmsTsiUrl ? $('<a target="_blank"/>').attr('href', aInfo.myAlarmsTsiUrl).append(count) : count;
        aElement.empty().append(PnBaseWidgets.rows(PnFrameModels.userDetails(aInfo, aTranslations)),
            $('<p/>').text(aTranslations['rPss.FrameUI.label.alarms'] + ': ').append(alarms));
        var dialog = PnBaseWidgets.window(aElement, aLabel.text());
        aLabel.on('click', function (aEvent) {
            aEvent.preventDefault();
            dialog.center().open();
        });
        setInterval(function () {
            PnFrameUtils.call('getAlarmNotificationCount').done(function (aCount) {
                count.text(aCount);
            });
        }, aInfo.alarmNotificationDelay);
    },

    aboutBox: function (aElement, aContents) {
        aElement.empty().append(PnBaseWidgets.rows(PnFrameModels.aboutBox(aContents)));
        if (aContents.modeString) {
            aElement.append($('<p class="pn-mode"/>').text(aContents.modeString));
        }
        aElement.append($('<p class="pn-copyright"/>').text(aContents.copyright));
        PnBaseWidgets.window(aElement, aContents.boxTitle).open();
    },

    // The reference date in the header while it is in use; choosing a date or switching its use reloads the page.
    referenceDate: function (aElement, aInfo, aTranslations) {
        $('#pnReferenceDateValue').text(aInfo.referenceDateEnabled ? aInfo.referenceDateString : '');
        var use = $('<input type="checkbox" id="pnUseReferenceDate"/>').prop('checked', aInfo.referenceDateEnabled);
        var picker = $('<input id="pnReferenceDatePicker"/>');
        aElement.empty().append(picker, $('<p/>').append(use,
            $('<label for="pnUseReferenceDate"/>').text(' ' + aTranslations['rPss.FrameUI.label.useReferenceDate'])));
        picker.kendoDatePicker({
            value: PnFrameUtils.parseReferenceDate(aInfo.referenceDate),
            change: function () {
                if (this.value()) {
                    PnFrameUtils.call('setReferenceDate', [PnFrameUtils.formatReferenceDate(this.value())]).done(function (aShown) {
                        $('#pnReferenceDateValue').text(aShown);
                        window.location.reload();
                    });
                }
            }
        });
        use.on('change', function () {
            PnFrameUtils.call('setReferenceDateEnabled', [use.prop('checked')]).done(function () {
                window.location.reload();
            });
        });
        var dialog = PnBaseWidgets.window(aElement, $('#pnReferenceDate > span').first().text());
        $('#pnSelectAnotherDate').on('click', function (aEvent) {
            aEvent.preventDefault();
            dialog.center().open();
        });
    }
};
