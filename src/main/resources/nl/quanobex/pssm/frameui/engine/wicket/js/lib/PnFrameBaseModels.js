// The client's models of the web services' answers: what the widgets show, as label and value rows.
var PnFrameModels = {
    LABEL_KEYS: ['rPss.FrameUI.label.userName', 'rPss.FrameUI.label.personName', 'rPss.FrameUI.label.email',
        'rPss.FrameUI.label.telephone', 'rPss.FrameUI.label.dataSection', 'rPss.FrameUI.label.alarms',
        'rPss.FrameUI.label.useReferenceDate'],

    // The translation keys of the navigator's launch groups and of the labels.
    translationKeys: function (aNavigator) {
        return aNavigator.filter(function (aGroup) {
            return aGroup.items;
        }).map(function (aGroup) {
            return aGroup.text;
        }).concat(PnFrameModels.LABEL_KEYS);
    },

    // getTranslations' code/name pairs as a map.
    translations: function (aCodeNames) {
        var map = {};
        aCodeNames.forEach(function (aCodeName) {
            map[aCodeName.code] = aCodeName.name;
        });
        return map;
    },

    // The navigator with its launch group names translated; home keeps its text.
    navigator: function (aNavigator, aTranslations) {
        return aNavigator.map(function (aGroup) {
            return $.extend({}, aGroup, { text: aGroup.items ? aTranslations[aGroup.text] : aGroup.text });
        });
    },

    userDetails: function (aInfo, aTranslations) {
        return [
            { label: aTranslations['rPss.FrameUI.label.userName'], value: aInfo.userName },
            { label: aTranslations['rPss.FrameUI.label.personName'], value: aInfo.personFullName },
            { label: aTranslations['rPss.FrameUI.label.email'], value: aInfo.personEmail },
            { label: aTranslations['rPss.FrameUI.label.telephone'], value: aInfo.personTelephoneNumber },
            { label: aTranslations['rPss.FrameUI.label.dataSection'], value: aInfo.dataSection.name }
        ];
    },

    aboutBox: function (aContents) {
        return ['suiteRelease', 'suiteReleaseNumber', 'servicePack', 'dataBaseVersion', 'dataBaseHost', 'dataBaseUser',
            'javaVersion', 'appServer', 'licenseName', 'userName', 'propertySet'].map(function (aName) {
            return { label: aContents[aName].code, value: aContents[aName].name };
        });
    }
};
